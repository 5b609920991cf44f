/*
 * Routes clicks on the back button to RealNameSuccessActivity.onClick. No view fields are bound,
 * because the activity declares none. The constructor finds the button and sets the listener, and
 * unbind removes it. unbind may be called only once per binding.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class RealNameSuccessActivity_ViewBinding implements Unbinder {
  private RealNameSuccessActivity target;

  private View view2131296439;

  @UiThread
  public RealNameSuccessActivity_ViewBinding(RealNameSuccessActivity target) {
    // Searches from the window's decor view, so the button can be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameSuccessActivity_ViewBinding(final RealNameSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, since nothing is assigned to a field; the call
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view2131296439 = view;
    // The debouncing wrapper drops rapid repeat taps before calling the activity.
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
    RealNameSuccessActivity target = this.target;
    // Nulling target makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaches the listener so the button stops referencing the activity.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
