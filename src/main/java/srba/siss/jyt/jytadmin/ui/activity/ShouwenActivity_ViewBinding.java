/*
 * Binds ShouwenActivity's onClick to the back button, which is its only binding, with no fields
 * assigned. The button is found under source, or under the window's decor view by default, and
 * kept so unbind can detach its listener. unbind throws IllegalStateException if called a second
 * time.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class ShouwenActivity_ViewBinding implements Unbinder {
  private ShouwenActivity target;

  private View view7f0900b7;

  @UiThread
  public ShouwenActivity_ViewBinding(ShouwenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouwenActivity_ViewBinding(final ShouwenActivity target, View source) {
    this.target = target;

    View view;
    // A missing imbtn_back throws here, and the message names the onClick method that needs it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view7f0900b7 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
