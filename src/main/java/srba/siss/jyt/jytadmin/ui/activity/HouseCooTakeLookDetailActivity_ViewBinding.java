/*
 * Binds the views of the house cooperation take-look detail activity to its fields and sends some
 * clicks back to the activity. The two-argument constructor finds each view in the source tree by
 * id, checks its type, and stores it in a field of the target activity. The back button and the
 * two preview buttons also get a debouncing listener that calls target.onClick, and each of them
 * is kept in a field here. unbind reverses this: it nulls every bound field on the activity, then
 * removes the three listeners. It can run only once.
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

public class HouseCooTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so null means the
   * bindings are already gone.
   */
  private HouseCooTakeLookDetailActivity target;

  /**
   * The back button's view, kept so unbind can remove its click listener.
   */
  private View view7f0900b7;

  /**
   * The first preview button, held so unbind can detach its listener.
   */
  private View view7f090060;

  /**
   * The second preview button, held for the same reason as the first.
   */
  private View view7f090061;

  @UiThread
  public HouseCooTakeLookDetailActivity_ViewBinding(HouseCooTakeLookDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window content.
    // setContentView must already have run, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooTakeLookDetailActivity_ViewBinding(final HouseCooTakeLookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the layout
    // has no such id. A missing view therefore fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks that the view is an ImageButton. A different type throws, and the message
    // carries the description string.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view7f0900b7 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. A quick double tap on back therefore
    // reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three bound buttons call this one onClick, so the activity must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Every field below is
    // required this way, so the layout must contain each of these ids with a matching view type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tv_date_tip'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    // Here the field name differs from the id: banner_guide_content is stored in mContentBanner.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.ll_mycomment = Utils.findRequiredViewAsType(source, R.id.ll_mycomment, "field 'll_mycomment'", LinearLayout.class);
    target.ll_myadd = Utils.findRequiredViewAsType(source, R.id.ll_myadd, "field 'll_myadd'", LinearLayout.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    // This is the first of two sets of three SimpleRatingBar fields. The _2 set further down has
    // its own ids and fields, so the two sets never share a view.
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    target.rb_house_true_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score_2, "field 'rb_house_true_score_2'", SimpleRatingBar.class);
    target.rb_satisfaction_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score_2, "field 'rb_satisfaction_score_2'", SimpleRatingBar.class);
    target.rb_profession_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_profession_score_2, "field 'rb_profession_score_2'", SimpleRatingBar.class);
    target.imbtn_righttop = Utils.findRequiredViewAsType(source, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", LinearLayout.class);
    // Declared as TextView, so any TextView subclass in the layout passes the cast even though the
    // field is named as a button.
    view = Utils.findRequiredView(source, R.id.btn_preview1, "field 'btn_preview1' and method 'onClick'");
    target.btn_preview1 = Utils.castView(view, R.id.btn_preview1, "field 'btn_preview1'", TextView.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second preview button takes the same route as the first: it is stored, kept for unbind,
    // and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_preview2, "field 'btn_preview2' and method 'onClick'");
    target.btn_preview2 = Utils.castView(view, R.id.btn_preview2, "field 'btn_preview2'", TextView.class);
    view7f090061 = view;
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
    // Reads target into a local first, so this.target can be cleared before the activity's fields
    // are nulled.
    HouseCooTakeLookDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once after
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree. The activity must
    // not use these fields after unbind.
    target.imbtn_back = null;
    target.tv_name = null;
    target.tv_release_date = null;
    target.tv_date_tip = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_comment = null;
    target.tv_purpose = null;
    target.tv_otherdesc = null;
    target.mContentBanner = null;
    target.ll_mycomment = null;
    target.ll_myadd = null;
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
    target.rb_house_true_score_2 = null;
    target.rb_satisfaction_score_2 = null;
    target.rb_profession_score_2 = null;
    target.imbtn_righttop = null;
    target.state_layout = null;
    target.ll_preview = null;
    target.btn_preview1 = null;
    target.btn_preview2 = null;

    // The anonymous listeners capture target. Detaching them lets the views stop holding the
    // activity, and nulling the fields drops this binding's own references.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
