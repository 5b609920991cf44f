/*
 * Connects DemandCooperationActivity's layout to its fields and click handler. The constructor
 * looks up five views by id and stores each, typed, in the activity. It then routes clicks on the
 * back button to the activity's onClick. unbind reverses this by clearing those fields and
 * detaching the listener, and it may run only once per binding.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class DemandCooperationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here afterwards marks the binding as already released.
   */
  private DemandCooperationActivity target;

  /**
   * The back button is not stored on the activity, so this reference is what lets unbind remove
   * its listener.
   */
  private View imbtnBackView;

  @UiThread
  public DemandCooperationActivity_ViewBinding(DemandCooperationActivity target) {
    // With only the activity given, the window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandCooperationActivity_ViewBinding(final DemandCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    DemandCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;
    target.tv_title = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
