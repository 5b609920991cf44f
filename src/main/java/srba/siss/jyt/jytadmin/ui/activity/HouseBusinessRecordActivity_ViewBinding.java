/*
 * Looks up the activity's menu, list, refresh layout and title views by id and assigns them into
 * its fields, and routes taps on the back button to the activity's onClick through a debouncing
 * listener. unbind reverses this by nulling those fields and removing the listener, and it may be
 * called only once.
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

public class HouseBusinessRecordActivity_ViewBinding implements Unbinder {
  private HouseBusinessRecordActivity target;

  private View imbtnBackView;

  @UiThread
  public HouseBusinessRecordActivity_ViewBinding(HouseBusinessRecordActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBusinessRecordActivity_ViewBinding(final HouseBusinessRecordActivity target,
      View source) {
    this.target = target;

    // The required lookups fail if a view with the id is absent or has the wrong type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding to onClick.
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
    HouseBusinessRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // Detaching the listener stops the back button from holding the activity after unbinding.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
