/*
 * Wires the view fields of a HouseTakeLookDetailActivity to views found under one root view, and
 * sends back-button clicks to the activity's onClick. The constructor looks up each required id,
 * checks the view's type and writes it straight into the activity's package-visible field. If a
 * view is missing or has the wrong type, the lookup throws, and the string passed in names the
 * field in the error. The binding keeps the activity and the back-button view as its only state.
 * unbind must run once, after binding, and leaves every bound field on the activity null.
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

/**
 * Implements Unbinder so the owner can release all view references later; one instance serves a
 * single target.
 */
public class HouseTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null here marks bindings already cleared, which unbind checks to
   * reject a second call.
   */
  private HouseTakeLookDetailActivity target;

  /**
   * Kept apart from target.imbtn_back because unbind nulls the activity's field first and still
   * needs this view to detach its listener.
   */
  private View imbtnBackView;

  @UiThread
  public HouseTakeLookDetailActivity_ViewBinding(HouseTakeLookDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTakeLookDetailActivity_ViewBinding(final HouseTakeLookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same view is also needed untyped, to attach the
    // click listener and to keep in imbtnBackView.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // Each line from here repeats the typed lookup for one field; the description string is only
    // used in the exception when the id is absent or the view has another class.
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
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    // The field and id names differ here: mContentBanner comes from banner_guide_content, so
    // renaming that layout id means changing this line, not the field.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    target.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    // Rating bars are cast to SimpleRatingBar, so the layout must use that class, or a subclass,
    // at each of these ids or binding throws.
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tv_date_tip'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    // If any lookup above throws, the fields bound before it stay set on the activity, since
    // nothing is rolled back.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the member, so the fields below can still be
    // nulled through it.
    HouseTakeLookDetailActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order the constructor bound them, so the activity holds no view
    // after unbinding; any field added to the constructor needs a matching line here.
    target.imbtn_back = null;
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
    target.tv_otherdesc = null;
    target.mContentBanner = null;
    target.ll_brokercomment = null;
    target.ll_brokeradd = null;
    target.rb_score = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_date_tip = null;
    target.tv_release_date = null;
    target.tv_seller_comdate = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_sellercontent = null;
    target.state_layout = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
