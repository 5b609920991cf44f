/*
 * Butter Knife binding for the appointment fragment: the constructor finds the RecyclerView with
 * id rlv_comment in the given view and assigns it to the fragment's field. unbind clears that
 * field again.
 */
package srba.siss.jyt.jytadmin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class HouseTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private HouseTakelookAppointmentFragment target;

  @UiThread
  public HouseTakelookAppointmentFragment_ViewBinding(HouseTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTakelookAppointmentFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
