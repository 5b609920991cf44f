/*
 * Connects RentResourceOfflineActivity's view fields and back-button handler to views found under
 * a source view, and unbind clears them again. Each required view must exist with the expected
 * type, or the lookup fails with an error that names the field.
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

public class RentResourceOfflineActivity_ViewBinding implements Unbinder {
  private RentResourceOfflineActivity target;

  /**
   * Kept so that unbind can remove the listener from the back button.
   */
  private View view7f0900b7;

  @UiThread
  public RentResourceOfflineActivity_ViewBinding(RentResourceOfflineActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentResourceOfflineActivity_ViewBinding(final RentResourceOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view7f0900b7 = view;
    // The debouncing listener drops a click that comes right after another and forwards the rest
    // to the activity's onClick.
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
    RentResourceOfflineActivity target = this.target;
    // A second unbind throws instead of clearing twice; setting target to null next is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
