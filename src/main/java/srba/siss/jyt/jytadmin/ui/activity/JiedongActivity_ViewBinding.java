/*
 * Attaches a listener to JiedongActivity's back button that forwards clicks to its onClick, and
 * removes it on unbind. No view is stored in the activity.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class JiedongActivity_ViewBinding implements Unbinder {
  private JiedongActivity target;

  private View imbtnBackView;

  @UiThread
  public JiedongActivity_ViewBinding(JiedongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiedongActivity_ViewBinding(final JiedongActivity target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the view is looked up but never cast or assigned; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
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
    JiedongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind throw.
    this.target = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
