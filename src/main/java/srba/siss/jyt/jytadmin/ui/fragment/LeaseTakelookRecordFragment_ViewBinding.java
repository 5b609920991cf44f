/*
 * Connects the fragment's rlv_comment field to the RecyclerView with that id in the inflated
 * layout, and clears it again on unbind.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class LeaseTakelookRecordFragment_ViewBinding implements Unbinder {
  private LeaseTakelookRecordFragment target;

  @UiThread
  public LeaseTakelookRecordFragment_ViewBinding(LeaseTakelookRecordFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RecyclerView; the quoted text names the field in
    // that error.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseTakelookRecordFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
