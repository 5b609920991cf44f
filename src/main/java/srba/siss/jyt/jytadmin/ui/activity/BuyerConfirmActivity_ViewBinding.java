/*
 * Looks up the buyer confirm screen's views in a root view and fails at once on a missing id or a
 * wrong type. It keeps the back button so that unbind can remove its listener. unbind may run only
 * once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

/**
 * Binds BuyerConfirmActivity's views: state_layout and tv_confirm, with the back button routed to
 * onClick.
 */
public class BuyerConfirmActivity_ViewBinding implements Unbinder {
  private BuyerConfirmActivity target;

  private View imbtnBackView;

  @UiThread
  public BuyerConfirmActivity_ViewBinding(BuyerConfirmActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerConfirmActivity_ViewBinding(final BuyerConfirmActivity target, View source) {
    this.target = target;

    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    imbtnBackView = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    // The debouncing listener collapses rapid repeated taps into a single call. It captures
    // target, so it must be removed in unbind.
    imbtnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerConfirmActivity target = this.target;
    // A second unbind throws, because the first call set target to null before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding views after unbinding, and any
    // later use of them gets null.
    target.state_layout = null;
    target.tv_confirm = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
