/*
 * Binds the rlv_comment field of DemandTakelookAppointmentFragment to its RecyclerView and
 * releases it later. The constructor looks the view up by id in the inflated layout. unbind nulls
 * both the field and this object's target reference, and may be called only once.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class DemandTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private DemandTakelookAppointmentFragment target;

  @UiThread
  public DemandTakelookAppointmentFragment_ViewBinding(DemandTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with id rlv_comment or if that view is
    // not a RecyclerView.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTakelookAppointmentFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
