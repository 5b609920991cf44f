/*
 * Binds the annotated fields of CheckLeaseResultSearchActivity to views in its window and sends
 * back-button clicks to its onClick. unbind later clears those references. Each lookup is
 * required, so a missing id or a view of the wrong type fails while binding rather than on first
 * use. unbind can succeed only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

public class CheckLeaseResultSearchActivity_ViewBinding implements Unbinder {
  private CheckLeaseResultSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View imbtnBackView;

  @UiThread
  public CheckLeaseResultSearchActivity_ViewBinding(
      CheckLeaseResultSearchActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLeaseResultSearchActivity_ViewBinding(
      final CheckLeaseResultSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener drops clicks that come too close together before forwarding a click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    target.tv_house_district = Utils.findRequiredViewAsType(source, R.id.tv_house_district, "field 'tv_house_district'", TextView.class);
    target.tv_house_usage = Utils.findRequiredViewAsType(source, R.id.tv_house_usage, "field 'tv_house_usage'", TextView.class);
    target.tv_house_area = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tv_house_area'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_property_right_state = Utils.findRequiredViewAsType(source, R.id.tv_property_right_state, "field 'tv_property_right_state'", TextView.class);
    target.tv_mortagage_state = Utils.findRequiredViewAsType(source, R.id.tv_mortagage_state, "field 'tv_mortagage_state'", TextView.class);
    target.tv_seal_up_state = Utils.findRequiredViewAsType(source, R.id.tv_seal_up_state, "field 'tv_seal_up_state'", TextView.class);
    target.tv_complete_date = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tv_complete_date'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLeaseResultSearchActivity target = this.target;
    // A second call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    target.imbtn_back = null;
    target.tv_house_name = null;
    target.tv_house_district = null;
    target.tv_house_usage = null;
    target.tv_house_area = null;
    target.tv_price = null;
    target.tv_property_right_state = null;
    target.tv_mortagage_state = null;
    target.tv_seal_up_state = null;
    target.tv_complete_date = null;
    target.state_layout = null;

    // The listener is removed because its anonymous class refers to the activity through target.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
