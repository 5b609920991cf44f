/*
 * Finds the activity's drop-down menu, refresh layout, house list and mask image under a root view
 * and stores them in the activity's fields, then sends back-button clicks to the activity's
 * onClick. Every lookup is required, so it must run after the layout is set. unbind reverses both
 * steps and can run once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;

/**
 * Binds HouseResourceActivity's views and routes its click targets to onClick.
 */
public class HouseResourceActivity_ViewBinding implements Unbinder {
  private HouseResourceActivity target;

  private View imbtnBackView;

  @UiThread
  public HouseResourceActivity_ViewBinding(HouseResourceActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseResourceActivity_ViewBinding(final HouseResourceActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // another class.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    // Kept so unbind can detach the listener; the activity has no field for this button.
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
    HouseResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.dropDownMenu = null;
    target.mRefreshLayout = null;
    target.rv_house = null;
    target.iv_mask = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
