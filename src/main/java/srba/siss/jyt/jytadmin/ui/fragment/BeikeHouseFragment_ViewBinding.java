/*
 * Sets the fragment's two bound fields from the views with matching ids in the inflated layout,
 * and clears them again on unbind. The constructor fails with an exception if either view is
 * missing or has another type. unbind may run only once; a second call throws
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

public class BeikeHouseFragment_ViewBinding implements Unbinder {
  private BeikeHouseFragment target;

  @UiThread
  public BeikeHouseFragment_ViewBinding(BeikeHouseFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view cannot be found.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeikeHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
