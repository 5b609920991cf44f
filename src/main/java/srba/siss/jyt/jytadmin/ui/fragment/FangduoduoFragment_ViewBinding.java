/*
 * Sets FangduoduoFragment's RecyclerView and refresh-layout fields from an inflated layout and
 * nulls them on unbind. findRequiredViewAsType throws when an id is missing or its view has the
 * wrong type, naming the field in the message.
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

public class FangduoduoFragment_ViewBinding implements Unbinder {
  private FangduoduoFragment target;

  @UiThread
  public FangduoduoFragment_ViewBinding(FangduoduoFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangduoduoFragment target = this.target;
    // unbind works once: target is nulled here, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
