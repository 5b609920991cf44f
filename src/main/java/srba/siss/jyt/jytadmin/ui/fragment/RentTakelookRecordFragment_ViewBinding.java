/*
 * Connects RentTakelookRecordFragment's rlv_comment field to its RecyclerView, and releases it
 * again. The constructor looks the view up in source; unbind clears the field and drops the target
 * reference.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class RentTakelookRecordFragment_ViewBinding implements Unbinder {
  private RentTakelookRecordFragment target;

  @UiThread
  public RentTakelookRecordFragment_ViewBinding(RentTakelookRecordFragment target, View source) {
    this.target = target;

    // The lookup is required, so an absent view or a view of the wrong type raises an exception.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentTakelookRecordFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
