/*
 * Binds the activity's views for Butter Knife. The constructor looks up the drop-down menu, the
 * list and the refresh layout by id and assigns them to the activity's fields, and routes clicks
 * on the back button to the activity's onClick through a debouncing listener. unbind clears those
 * fields and the listener.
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

public class LeaseBusinessActivity_ViewBinding implements Unbinder {
  private LeaseBusinessActivity target;

  private View imbtnBackView;

  @UiThread
  public LeaseBusinessActivity_ViewBinding(LeaseBusinessActivity target) {
    // Uses the window's decor view as the root, so every required id must exist in the layout set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseBusinessActivity_ViewBinding(final LeaseBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The view is kept in a field so that unbind can remove its listener.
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
    LeaseBusinessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
