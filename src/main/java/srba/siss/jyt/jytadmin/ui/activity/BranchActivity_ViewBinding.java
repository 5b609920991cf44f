/*
 * Wires BranchActivity's bound fields and its back-button click handler to views found in a source
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the source. Each field is looked up by id and expected type, and the lookup fails if a required
 * view is missing. The back button's view is kept so unbind can detach its listener.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;

public class BranchActivity_ViewBinding implements Unbinder {
  private BranchActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f0900b7;

  @UiThread
  public BranchActivity_ViewBinding(BranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchActivity_ViewBinding(final BranchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view7f0900b7 = view;
    // The debouncing listener ignores rapid repeat clicks and forwards to target.onClick, which
    // finishes the activity for the back button.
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
    BranchActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous click handler.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
