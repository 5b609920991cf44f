/*
 * Sets the fragment's rv_lease and mRefreshLayout fields from the views with those ids in the
 * inflated layout, and nulls them on unbind. Lookup throws if a view is missing or of another
 * type. Calling unbind a second time throws IllegalStateException.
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

public class BranchFragment_ViewBinding implements Unbinder {
  private BranchFragment target;

  @UiThread
  public BranchFragment_ViewBinding(BranchFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
