/*
 * Looks up the widgets of the given activity's layout by resource id, stores each in a field of
 * that activity, and sends clicks on three of them to the activity's single onClick handler. The
 * constructor must run on the UI thread after the layout has been inflated, because every lookup
 * is required and fails on a missing or wrongly typed view. unbind reverses this work. It nulls
 * the activity's fields, detaches the three click listeners and drops its own reference to the
 * activity, so it succeeds only once per binding.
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

/**
 * The three View fields below hold the clickable widgets as plain Views. This keeps them apart
 * from the typed activity fields, so unbind can still detach the listeners after it has nulled
 * those fields.
 */
public class RentTakeLookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only until unbind. A null value marks the binding as already released, and a second
     * unbind call then throws.
     */
    private RentTakeLookDetailActivity target;

    private View imbtnBackView;
    private View tvCommentView;
    private View imbtnRighttopView;

    /**
     * Binds against the window's decor view, so lookups search the whole window content. The
     * activity must therefore already have set its content view, or the first required lookup
     * fails.
     */
    @UiThread
    public RentTakeLookDetailActivity_ViewBinding(RentTakeLookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentTakeLookDetailActivity_ViewBinding(final RentTakeLookDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException if the id is absent, using the description
        // string in the message. castView then checks that the view is an ImageButton. The untyped
        // View is kept so the listener can be attached to it and later removed.
        View backView = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(backView, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        imbtnBackView = backView;
        // The debouncing listener drops clicks that arrive before the previous click's handling
        // has been released on the main thread, so a quick double tap reaches onClick only once.
        imbtnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three listeners call the same onClick with the clicked view. The activity
                // must tell the back button, comment text and top-right button apart by their ids.
                target.onClick(view);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one step. It is used for every
        // widget that needs only a field and no listener.
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
        View commentView = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
        target.tv_comment = Utils.castView(commentView, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvCommentView = commentView;
        // Wired exactly like the back button, so this view shares both the debouncing and the
        // single onClick entry point.
        tvCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Lookups run in source order and each can throw. If one fails, the fields assigned before
        // it stay set on the activity, and listeners further down, such as the top-right button's,
        // are never attached.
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
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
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
        // The top-right button is bound in the middle of the field lookups. Its listener is
        // attached only if every lookup above it succeeded.
        View righttopView = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
        target.imbtn_righttop = Utils.castView(righttopView, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
        imbtnRighttopView = righttopView;
        imbtnRighttopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
        target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
        target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
        target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
        target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
        // This is the last lookup. Once it returns, all fields and all three listeners are in
        // place.
        target.tv_takelook_date = Utils.findRequiredViewAsType(source, R.id.tv_takelook_date, "field 'tv_takelook_date'", TextView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, or the fields
     * and listeners would stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local and the field is nulled before any clearing. A
        // repeated call therefore hits the null check and throws instead of clearing twice.
        RentTakeLookDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block every widget field on the activity is null. Code that runs after unbind
        // and touches these fields will get a NullPointerException.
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
        target.state_layout = null;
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
        target.imbtn_righttop = null;
        target.tag_group = null;
        target.tv_tag1 = null;
        target.tv_tag2 = null;
        target.tv_tag3 = null;
        target.tv_tag4 = null;
        target.tv_tag5 = null;
        target.tv_tag6 = null;
        target.tv_takelook_date = null;

        // Removing each listener breaks the link from the view back to the captured activity. The
        // stored View references are then dropped as well.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        imbtnRighttopView.setOnClickListener(null);
        imbtnRighttopView = null;
    }
}
