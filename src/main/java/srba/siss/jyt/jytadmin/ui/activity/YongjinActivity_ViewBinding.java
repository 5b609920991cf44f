/*
 * Connects YongjinActivity's back and next buttons to its onClick method and detaches them again.
 * The constructors look up each view by id in the source view, which is the window's decor view by
 * default. They keep a reference to each view and attach a debouncing listener that forwards the
 * click. unbind removes both listeners and drops the references.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class YongjinActivity_ViewBinding implements Unbinder {
  private YongjinActivity target;

  private View imbtnBackView;

  private View btnNextView;

  @UiThread
  public YongjinActivity_ViewBinding(YongjinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YongjinActivity_ViewBinding(final YongjinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
