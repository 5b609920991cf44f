/*
 * Binds LeaseTakeLookDetailActivity's view fields to views found by ID under a root view, and
 * sends clicks on three of them (imbtn_back, tv_comment, imbtn_righttop) to the activity's single
 * onClick. The constructor looks up each view, casts it to its field's type, and fails at bind
 * time when an ID is absent or has the wrong type. unbind reverses this: it nulls the same fields
 * and detaches the three click listeners. The binding must be created after the layout is in
 * place. unbind may run only once, because the target reference also serves as the bound/unbound
 * flag.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.taggroup.FlowTagLayout;

public class LeaseTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a later unbind call checks this to detect that bindings were already
   * cleared.
   */
  private LeaseTakeLookDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View imbtn_back_view;

  private View tv_comment_view;

  private View imbtn_righttop_view;

  @UiThread
  public LeaseTakeLookDetailActivity_ViewBinding(LeaseTakeLookDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseTakeLookDetailActivity_ViewBinding(final LeaseTakeLookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the ID is
    // not found under source, so a layout without imbtn_back fails here rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView throws if the found view is not an ImageButton; the description string only shapes
    // that error message.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtn_back_view = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap reaches onClick once. All three clickable views share the same onClick,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; fields with no click method
    // use this form.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tv_comment_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups only assign fields, so their order is free. Each ID must still exist in this
    // layout with the listed type, e.g. rb_score must be a SimpleRatingBar or binding throws.
    target.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    target.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    // Third clickable view, wired the same way as imbtn_back, so it too must be handled in the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    imbtn_righttop_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
    // The layout must declare the project's FlowTagLayout at this ID; a plain ViewGroup would fail
    // the cast.
    target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_residents = Utils.findRequiredViewAsType(source, R.id.tv_residents, "field 'tv_residents'", TextView.class);
    target.tv_takelook_date = Utils.findRequiredViewAsType(source, R.id.tv_takelook_date, "field 'tv_takelook_date'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_renter_name = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tv_renter_name'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity while any later unbind call sees null and throws.
    LeaseTakeLookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these fields gets null, so it must not run
    // after unbind.
    target.imbtn_back = null;
    target.mContentBanner = null;
    target.tv_comment = null;
    target.ll_brokercomment = null;
    target.ll_brokeradd = null;
    target.rb_score = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_seller_comdate = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_sellercontent = null;
    target.imbtn_righttop = null;
    target.state_layout = null;
    target.tv_name = null;
    target.tv_housetype = null;
    target.tv_price = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_neighbourhood = null;
    target.tv_inserttime = null;
    target.tv_checkin_time = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.tv_residents = null;
    target.tv_takelook_date = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_renter_name = null;
    target.ll_type1 = null;
    target.ll_type2 = null;

    // The listeners capture the final target, so detaching them stops a click after unbind from
    // calling onClick on an activity whose fields are null.
    imbtn_back_view.setOnClickListener(null);
    imbtn_back_view = null;
    tv_comment_view.setOnClickListener(null);
    tv_comment_view = null;
    imbtn_righttop_view.setOnClickListener(null);
    imbtn_righttop_view = null;
  }
}
