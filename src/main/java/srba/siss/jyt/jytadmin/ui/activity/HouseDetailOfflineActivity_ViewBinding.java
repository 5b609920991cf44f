/*
 * Binds the views of a house detail layout into fields of a HouseDetailOfflineActivity and
 * releases them again. The constructor looks up each view by resource id under a root view, checks
 * its type and stores it on the activity, and it routes clicks on the back button to the
 * activity's onClick. unbind then nulls every one of those fields and detaches the click listener.
 * Each binding object supports exactly one unbind, and a second call throws.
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

/**
 * Holds the activity between construction and unbind; a null value marks the bindings as already
 * cleared.
 */
public class HouseDetailOfflineActivity_ViewBinding implements Unbinder {
  private HouseDetailOfflineActivity target;

  /**
   * Keeps the back button view so that unbind can remove the click listener set on it in the
   * constructor.
   */
  private View view7f0900b7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public HouseDetailOfflineActivity_ViewBinding(HouseDetailOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view has
   * another type. The quoted strings only label that error message, so a layout without one of
   * these ids fails here rather than later with a null field.
   */
  @UiThread
  public HouseDetailOfflineActivity_ViewBinding(final HouseDetailOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The back button needs both its field and a click handler, so it is found once as a plain
    // View, then cast for the field and kept in view7f0900b7 for unbind.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view7f0900b7 = view;
    // The debouncing listener drops repeat clicks that arrive while an earlier click is still
    // pending, then hands the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_property = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'll_property'", LinearLayout.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
    target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
    target.tv_contractno = Utils.findRequiredViewAsType(source, R.id.tv_contractno, "field 'tv_contractno'", TextView.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listener cleared here stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailOfflineActivity target = this.target;
    // Reading target into a local before nulling the field lets the clearing below go on while any
    // repeat call still fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state_layout = null;
    target.imbtn_back = null;
    target.ll_property = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_title = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_property_state = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.ll_release_date = null;
    target.tv_inserttime = null;
    target.tv_otherdesc = null;
    target.tv_name = null;
    target.tv_inside_area = null;
    target.tv_phonenumber = null;
    target.tv_contractno = null;
    target.mContentBanner = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // cannot call back after unbind.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
