/*
 * Connects DemandBusinessActivity to its layout: the constructor finds the drop-down menu, the
 * list and the refresh layout by id in a root view and assigns them to the activity's fields, and
 * it routes back-button clicks to onClick through a debouncing listener. unbind reverses this,
 * clearing those fields and the listener. It may run only once, because a second call throws
 * IllegalStateException.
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

public class DemandBusinessActivity_ViewBinding implements Unbinder {
  private DemandBusinessActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f0900b7;

  @UiThread
  public DemandBusinessActivity_ViewBinding(DemandBusinessActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandBusinessActivity_ViewBinding(final DemandBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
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
    DemandBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
