/*
 * Connects DemandCooperationInfoActivity's layout to its fields and click handler. The constructor
 * finds each view under the source root and stores it, typed, in the activity. It routes clicks on
 * the back button and the broker row to the activity's single onClick. unbind clears every field
 * it set and detaches both listeners, and a second call throws.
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

import com.fingdo.statelayout.StateLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;

public class DemandCooperationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private DemandCooperationInfoActivity target;

  private View imbtnBackView;

  /**
   * The broker row has no field on the activity, so only this reference lets unbind detach its
   * listener.
   */
  private View llBrokerView;

  @UiThread
  public DemandCooperationInfoActivity_ViewBinding(DemandCooperationInfoActivity target) {
    // Searching from the decor view covers the whole window, so ids anywhere in the content layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandCooperationInfoActivity_ViewBinding(final DemandCooperationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is looked up once and used twice, as the imbtn_back field and as a click
    // source; the description string names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks that the found view is an ImageButton before assigning it, raising an error
    // that names the field if it is not.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick, which tells
    // the two click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup fails at once if its id is absent from the layout or has a different
    // type, so a layout change surfaces here rather than as a later null field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_cooperationdesc = Utils.findRequiredViewAsType(source, R.id.tv_cooperationdesc, "field 'tv_cooperationdesc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", CircleImageView.class);
    target.tv_brokername = Utils.findRequiredViewAsType(source, R.id.tv_brokername, "field 'tv_brokername'", TextView.class);
    target.tv_organname = Utils.findRequiredViewAsType(source, R.id.tv_organname, "field 'tv_organname'", TextView.class);
    target.tv_house_count = Utils.findRequiredViewAsType(source, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    target.tv_demand_count = Utils.findRequiredViewAsType(source, R.id.tv_demand_count, "field 'tv_demand_count'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_commentcount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tv_commentcount'", TextView.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_other_rate = Utils.findRequiredViewAsType(source, R.id.tv_other_rate, "field 'tv_other_rate'", TextView.class);
    target.rb_star_level = Utils.findRequiredViewAsType(source, R.id.rb_star_level, "field 'rb_star_level'", SimpleRatingBar.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The broker row is bound after every field, and only as a click source.
    view = Utils.findRequiredView(source, R.id.ll_broker, "method 'onClick'");
    llBrokerView = view;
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
    DemandCooperationInfoActivity target = this.target;
    // A binding can be released only once; the field is cleared before the views, so a second call
    // fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so any use of a view after unbind fails
    // rather than touching a released layout.
    target.imbtn_back = null;
    target.tv_name = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_purpose = null;
    target.tv_release_date = null;
    target.tv_otherdesc = null;
    target.tv_cooperationdesc = null;
    target.tv_date = null;
    target.iv_userhead = null;
    target.tv_brokername = null;
    target.tv_organname = null;
    target.tv_house_count = null;
    target.tv_demand_count = null;
    target.tv_score = null;
    target.tv_commentcount = null;
    target.ll_release_date = null;
    target.tv_rate = null;
    target.tv_other_rate = null;
    target.rb_star_level = null;
    target.state_layout = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listeners.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    llBrokerView.setOnClickListener(null);
    llBrokerView = null;
  }
}
