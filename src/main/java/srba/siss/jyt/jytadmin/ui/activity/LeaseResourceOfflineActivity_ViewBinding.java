/*
 * Connects LeaseResourceOfflineActivity to its layout: the constructor finds the three bound views
 * by id in a source view and assigns them to the activity's fields, and routes back-button clicks
 * to its onClick. unbind reverses this by nulling the fields and removing the listener, and may
 * run only once.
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

public class LeaseResourceOfflineActivity_ViewBinding implements Unbinder {
  private LeaseResourceOfflineActivity target;

  private View view2131296439;

  /**
   * With no source given, lookups run against the activity window's decor view.
   */
  @UiThread
  public LeaseResourceOfflineActivity_ViewBinding(LeaseResourceOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseResourceOfflineActivity_ViewBinding(final LeaseResourceOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The view is kept so unbind can remove the listener; DebouncingOnClickListener ignores
    // repeated taps in quick succession before forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view2131296439 = view;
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
    LeaseResourceOfflineActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
