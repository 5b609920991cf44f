/*
 * Binds the rlv_comment field of DemandTakelookRecordFragment to its RecyclerView and releases it
 * later. The constructor looks the view up by id in the inflated layout. unbind nulls the field
 * and the stored target, and may run only once.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class DemandTakelookRecordFragment_ViewBinding implements Unbinder {
  private DemandTakelookRecordFragment target;

  @UiThread
  public DemandTakelookRecordFragment_ViewBinding(DemandTakelookRecordFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if no view with id rlv_comment exists or if that view is not a
    // RecyclerView.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTakelookRecordFragment target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
