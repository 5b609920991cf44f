/*
 * Binds the record list activity's RecyclerView, save button and back button from the root view
 * into the activity's fields. Clicks on the back button go through a debouncing listener to the
 * activity's onClick. unbind clears all three fields and the listener, and it may run only once.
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

public class HouseCooTakeLookRecordActivity_ViewBinding implements Unbinder {
  private HouseCooTakeLookRecordActivity target;

  /**
   * The back button's view, held so unbind can remove its listener.
   */
  private View view7f0900b7;

  @UiThread
  public HouseCooTakeLookRecordActivity_ViewBinding(HouseCooTakeLookRecordActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooTakeLookRecordActivity_ViewBinding(final HouseCooTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view7f0900b7 = view;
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
    HouseCooTakeLookRecordActivity target = this.target;
    // A repeated unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
