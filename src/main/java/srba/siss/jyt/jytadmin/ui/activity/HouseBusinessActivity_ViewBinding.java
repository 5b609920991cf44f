/*
 * Links the activity's annotated view fields to the views in a layout and routes back-button
 * clicks to the activity's onClick, then undoes both in unbind. The one-argument constructor
 * searches the window's decor view. findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind runs once; a second call throws IllegalStateException because target is
 * already null.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;

public class HouseBusinessActivity_ViewBinding implements Unbinder {
  private HouseBusinessActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131296439;

  @UiThread
  public HouseBusinessActivity_ViewBinding(HouseBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBusinessActivity_ViewBinding(final HouseBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view2131296439 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity.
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
    HouseBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the "already cleared" check.
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
