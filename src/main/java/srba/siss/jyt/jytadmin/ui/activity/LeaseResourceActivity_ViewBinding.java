/*
 * Binds LeaseResourceActivity's three view fields and its back-button click to views found under a
 * source view, and releases them in unbind. The one-argument constructor uses the window's decor
 * view as the source. The required-view lookups fail when an id is absent or has the wrong type.
 * Clicks reach target.onClick through a DebouncingOnClickListener.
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
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;

public class LeaseResourceActivity_ViewBinding implements Unbinder {
  private LeaseResourceActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View backButtonView;

  @UiThread
  public LeaseResourceActivity_ViewBinding(LeaseResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseResourceActivity_ViewBinding(final LeaseResourceActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseResourceActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
