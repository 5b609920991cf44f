/*
 * Sets FangduoduoHouseFragment's list and refresh-layout fields from an inflated layout and nulls
 * them on unbind. findRequiredViewAsType throws when an id is absent or bound to another view
 * type, naming the field.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;

public class FangduoduoHouseFragment_ViewBinding implements Unbinder {
  private FangduoduoHouseFragment target;

  @UiThread
  public FangduoduoHouseFragment_ViewBinding(FangduoduoHouseFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangduoduoHouseFragment target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
