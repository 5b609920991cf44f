/*
 * Connects HouseCooperationInfoActivity to its layout. The constructor finds about three dozen
 * required views: house details, tags, the broker card with its rating and counts, the rate texts
 * and a state layout. It stores each one in the activity field of the same name. Two views receive
 * debouncing click listeners that forward to onClick: the back button, which is also stored as a
 * field, and the broker card, which is not. unbind may run only once; it nulls every field and
 * detaches both listeners.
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

/**
 * Binds HouseCooperationInfoActivity's views and routes its click targets to onClick.
 */
public class HouseCooperationInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind uses null here to tell that the bindings were already cleared.
   */
  private HouseCooperationInfoActivity target;

  /**
   * References kept only for unbind. The back button is also stored on the activity, while the
   * broker card exists only here.
   */
  private View imbtnBackView;
  /**
   * The broker card is required in the layout even though the activity has no field for it;
   * without it the binding fails.
   */
  private View llBrokerView;

  @UiThread
  public HouseCooperationInfoActivity_ViewBinding(HouseCooperationInfoActivity target) {
    // With no root given, the lookup covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationInfoActivity_ViewBinding(final HouseCooperationInfoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", CircleImageView.class);
    // The back button is found once and used in two ways. castView checks that it is an
    // ImageButton before storing it, and the same view then receives the click listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // This copy of the back button lets unbind detach the listener even after the activity's
    // imbtn_back field has been nulled.
    imbtnBackView = view;
    // The debouncing listener filters out quick repeated taps, so one burst of taps on back
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The house description views follow. Each lookup is required and type-checked, so a missing
    // id or a view of the wrong class fails the whole binding.
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.ll_property = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'll_property'", LinearLayout.class);
    // The five tag views are bound separately. The activity can then show each tag on its own.
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    // These views make up the broker card: name, organization, star rating, house and demand
    // counts, score, cooperation text and comment count.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_organname = Utils.findRequiredViewAsType(source, R.id.tv_organname, "field 'tv_organname'", TextView.class);
    // SimpleRatingBar comes from the rating bar library. A view of another class under
    // rb_star_level fails the type check.
    target.rb_star_level = Utils.findRequiredViewAsType(source, R.id.rb_star_level, "field 'rb_star_level'", SimpleRatingBar.class);
    target.tv_house_count = Utils.findRequiredViewAsType(source, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
    target.tv_demand_count = Utils.findRequiredViewAsType(source, R.id.tv_demand_count, "field 'tv_demand_count'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_cooperationdesc = Utils.findRequiredViewAsType(source, R.id.tv_cooperationdesc, "field 'tv_cooperationdesc'", TextView.class);
    target.tv_commentcount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tv_commentcount'", TextView.class);
    // The release date row and its text are bound separately, so the activity can hide the whole
    // row or only fill in the text.
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The StateLayout from the state layout library is bound like any other required view. Which
    // state it shows is decided by the activity.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_other_rate = Utils.findRequiredViewAsType(source, R.id.tv_other_rate, "field 'tv_other_rate'", TextView.class);
    // The broker card is looked up only to receive a click; its id reaches onClick, where it is
    // told apart from the back button.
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
    HouseCooperationInfoActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds any view
    // after unbinding.
    target.iv_userhead = null;
    target.imbtn_back = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_area = null;
    target.tv_housetype = null;
    target.ll_property = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_property_state = null;
    target.tv_inside_area = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.tv_otherdesc = null;
    target.tv_name = null;
    target.tv_organname = null;
    target.rb_star_level = null;
    target.tv_house_count = null;
    target.tv_demand_count = null;
    target.tv_score = null;
    target.tv_cooperationdesc = null;
    target.tv_commentcount = null;
    target.ll_release_date = null;
    target.tv_release_date = null;
    target.tv_date = null;
    target.state_layout = null;
    target.tv_rate = null;
    target.tv_other_rate = null;

    // Both listeners are removed before the references are dropped, so neither view keeps the
    // activity reachable through its listener.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    llBrokerView.setOnClickListener(null);
    llBrokerView = null;
  }
}
