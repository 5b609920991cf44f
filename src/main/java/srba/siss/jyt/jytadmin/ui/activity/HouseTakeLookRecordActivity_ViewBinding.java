/*
 * Binds the list, the save button and the back button of a HouseTakeLookRecordActivity, and routes
 * back-button clicks to its onClick through a listener that drops repeat taps. unbind nulls those
 * three fields and detaches the listener. unbind may run only once.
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

public class HouseTakeLookRecordActivity_ViewBinding implements Unbinder {
  private HouseTakeLookRecordActivity target;

  /**
   * Kept so unbind can still detach the listener after target.imbtn_back is nulled.
   */
  private View imbtnBackView;

  @UiThread
  public HouseTakeLookRecordActivity_ViewBinding(HouseTakeLookRecordActivity target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTakeLookRecordActivity_ViewBinding(final HouseTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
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
    HouseTakeLookRecordActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
