/*
 * Binds FangtianxiaFragment's list and refresh layout from an inflated view and clears them again.
 * The constructor looks up rv_lease and rl_refresh by id and throws if either is missing or has
 * the wrong type. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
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

public class FangtianxiaFragment_ViewBinding implements Unbinder {
  private FangtianxiaFragment target;

  @UiThread
  public FangtianxiaFragment_ViewBinding(FangtianxiaFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangtianxiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
