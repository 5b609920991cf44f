/*
 * Binds HouseTakelookRecordFragment's rlv_comment RecyclerView from the inflated view, and clears
 * it again. The constructor does the lookup, and unbind releases both the field and the held
 * fragment.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class HouseTakelookRecordFragment_ViewBinding implements Unbinder {
  private HouseTakelookRecordFragment target;

  @UiThread
  public HouseTakelookRecordFragment_ViewBinding(HouseTakelookRecordFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the view has no rlv_comment child or that child is not a
    // RecyclerView.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTakelookRecordFragment target = this.target;
    // A second unbind throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
