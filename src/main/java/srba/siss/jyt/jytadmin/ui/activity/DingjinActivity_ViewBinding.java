/*
 * Attaches debounced click listeners for the back and next buttons that forward to the activity's
 * onClick, without assigning any fields. Each button view is kept so that unbind can detach its
 * listener. The short constructor searches the window's decor view, so the layout must already be
 * set. Both lookups throw if an id is missing, and a second unbind throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class DingjinActivity_ViewBinding implements Unbinder {
  private DingjinActivity target;

  private View imbtnBackView;

  private View btnNextView;

  @UiThread
  public DingjinActivity_ViewBinding(DingjinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingjinActivity_ViewBinding(final DingjinActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because this view is never stored in an activity
    // field.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same variable is reused for the second button; btnNextView keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No activity fields are bound here, so the target is only checked and cleared, with no local
    // copy needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaches both listeners so that neither button keeps a reference to the activity after
    // unbind.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
