/*
 * Binds three fields of the record-list activity (the list, the save button and the back button)
 * to views under a root view, and routes back-button clicks to its onClick. The short constructor
 * uses the window's decor view, so the content view must already be set. Every lookup throws if
 * the id is missing or has the wrong type. unbind clears the three fields, detaches the back
 * listener and throws if it is called twice.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import srba.siss.jyt.jytadmin.R;

public class DemandTakeLookRecordActivity_ViewBinding implements Unbinder {
  private DemandTakeLookRecordActivity target;

  private View imbtnBackView;

  @UiThread
  public DemandTakeLookRecordActivity_ViewBinding(DemandTakeLookRecordActivity target) {
    // Binding against the decor view finds ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandTakeLookRecordActivity_ViewBinding(final DemandTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    // The back button is looked up as a plain view first so the same reference can be stored for
    // the listener and cast for the field.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTakeLookRecordActivity target = this.target;
    // target becomes null on the first unbind, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    // Removes the listener that holds the activity, then drops the view reference.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
