/*
 * Connects the activity's fields and its back-button click to the views in the layout. The
 * constructor finds each required view by id under the source view, casts it to the field's type,
 * and assigns it to the activity. The back button also gets a debouncing listener that calls the
 * activity's onClick. unbind nulls every field it assigned and removes that listener. It may run
 * only once: a second call throws IllegalStateException because target has already been cleared.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseDetailOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is held until unbind sets it to null.
   */
  private LeaseDetailOfflineActivity target;

  /**
   * Back-button view kept so unbind can remove the click listener attached in the constructor.
   */
  private View imbtnBackClickView;

  @UiThread
  public LeaseDetailOfflineActivity_ViewBinding(LeaseDetailOfflineActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseDetailOfflineActivity_ViewBinding(final LeaseDetailOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing or has the
    // wrong type.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The back button is found first and cast separately, because the same view is also kept for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackClickView = view;
    // The debouncing listener drops click events that come too close after a previous one and
    // forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_monthly_rent = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rent, "field 'tv_monthly_rent'", TextView.class);
    target.tv_foregift_pay = Utils.findRequiredViewAsType(source, R.id.tv_foregift_pay, "field 'tv_foregift_pay'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_certificate_type = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tv_certificate_type'", TextView.class);
    target.tv_property_number = Utils.findRequiredViewAsType(source, R.id.tv_property_number, "field 'tv_property_number'", TextView.class);
    target.tv_unit_code = Utils.findRequiredViewAsType(source, R.id.tv_unit_code, "field 'tv_unit_code'", TextView.class);
    target.tv_property_name = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tv_property_name'", TextView.class);
    target.tv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tv_id_number'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDetailOfflineActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released from this point on.
    this.target = null;

    target.state_layout = null;
    target.imbtn_back = null;
    target.tv_monthly_rent = null;
    target.tv_foregift_pay = null;
    target.tv_housetype = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_inserttime = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.tv_certificate_type = null;
    target.tv_property_number = null;
    target.tv_unit_code = null;
    target.tv_property_name = null;
    target.tv_id_number = null;
    target.tv_mobile = null;
    target.mContentBanner = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;

    // Removing the listener means the button no longer holds a reference that reaches the
    // activity.
    imbtnBackClickView.setOnClickListener(null);
    imbtnBackClickView = null;
  }
}
