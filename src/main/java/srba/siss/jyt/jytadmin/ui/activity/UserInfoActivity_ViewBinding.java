/*
 * Attaches UserInfoActivity to its layout. Fifteen views are looked up and written into the
 * activity's fields. Eleven views, two of which are not fields, send their clicks to the
 * activity's onClick, which switches on the view id. Views that are both a field and a click
 * source are found once with findRequiredView and then cast. Field-only views use
 * findRequiredViewAsType, and click-only rows are held only by this binding. unbind clears every
 * field and listener and can succeed once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import srba.siss.jyt.jytadmin.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind; clearing it is what makes a second unbind
     * throw.
     */
    private UserInfoActivity target;
    /**
     * Each of the view fields below holds one clicked view only so that unbind can remove its
     * listener; the activity never sees these references.
     */
    private View view2131296439;
    private View view2131296494;
    private View view2131296497;
    private View view2131296732;
    private View view2131296733;
    private View view2131296747;
    private View view2131296749;
    private View view2131296750;
    private View view2131296768;
    private View view2131296811;
    private View view2131296812;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;
        // The description string goes into the exception message if the id is missing; castView
        // likewise throws if the found view is not an ImageButton.
        View view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        this.view2131296439 = view;
        // Every listener forwards to the same target.onClick. The debouncing base ignores repeat
        // clicks until the pending one is handled, so a double tap on a counter opens only one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views need no listener, so a single typed lookup is enough.
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sob_name = Utils.findRequiredViewAsType(source, R.id.tv_sob_name, "field 'tv_sob_name'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_house_count, "field 'tv_house_count' and method 'onClick'");
        target.tv_house_count = Utils.castView(view2, R.id.tv_house_count, "field 'tv_house_count'", TextView.class);
        this.view2131296750 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_lease_count, "field 'tv_lease_count' and method 'onClick'");
        target.tv_lease_count = Utils.castView(view3, R.id.tv_lease_count, "field 'tv_lease_count'", TextView.class);
        this.view2131296768 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_demand_count, "field 'tv_demand_count' and method 'onClick'");
        target.tv_demand_count = Utils.castView(view4, R.id.tv_demand_count, "field 'tv_demand_count'", TextView.class);
        this.view2131296733 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_rent_count, "field 'tv_rent_count' and method 'onClick'");
        target.tv_rent_count = Utils.castView(view5, R.id.tv_rent_count, "field 'tv_rent_count'", TextView.class);
        this.view2131296812 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_house_bs_count, "field 'tv_house_bs_count' and method 'onClick'");
        target.tv_house_bs_count = Utils.castView(view6, R.id.tv_house_bs_count, "field 'tv_house_bs_count'", TextView.class);
        this.view2131296747 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_demand_bs_count, "field 'tv_demand_bs_count' and method 'onClick'");
        target.tv_demand_bs_count = Utils.castView(view7, R.id.tv_demand_bs_count, "field 'tv_demand_bs_count'", TextView.class);
        this.view2131296732 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_lease_bs_count is bound for display only; taps on the lease business count are
        // handled through ll_lease_bs_count below.
        target.tv_lease_bs_count = Utils.findRequiredViewAsType(source, R.id.tv_lease_bs_count, "field 'tv_lease_bs_count'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_rent_bs_count, "field 'tv_rent_bs_count' and method 'onClick'");
        target.tv_rent_bs_count = Utils.castView(view8, R.id.tv_rent_bs_count, "field 'tv_rent_bs_count'", TextView.class);
        this.view2131296811 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_house_co_count, "field 'tv_house_co_count' and method 'onClick'");
        target.tv_house_co_count = Utils.castView(view9, R.id.tv_house_co_count, "field 'tv_house_co_count'", TextView.class);
        this.view2131296749 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_house_co_business is likewise display-only, and ll_house_co_business supplies its
        // click.
        target.tv_house_co_business = Utils.findRequiredViewAsType(source, R.id.tv_house_co_business, "field 'tv_house_co_business'", TextView.class);
        // Click-only containers are not activity fields, so the description names only the method.
        View view10 = Utils.findRequiredView(source, R.id.ll_lease_bs_count, "method 'onClick'");
        this.view2131296497 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.ll_house_co_business, "method 'onClick'");
        this.view2131296494 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated call fails at the check above, before it reaches
        // the view fields that were already nulled.
        this.target = null;
        // The activity's fields are nulled so that it no longer holds the layout's views after
        // unbind; any later use of them, for example from a presenter callback, finds null.
        target.imbtn_back = null;
        target.iv_user_head = null;
        target.state_layout = null;
        target.tv_name = null;
        target.tv_sob_name = null;
        target.tv_house_count = null;
        target.tv_lease_count = null;
        target.tv_demand_count = null;
        target.tv_rent_count = null;
        target.tv_house_bs_count = null;
        target.tv_demand_bs_count = null;
        target.tv_lease_bs_count = null;
        target.tv_rent_bs_count = null;
        target.tv_house_co_count = null;
        target.tv_house_co_business = null;
        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the activity, before the field itself is cleared.
        this.view2131296439.setOnClickListener(null);
        this.view2131296439 = null;
        this.view2131296750.setOnClickListener(null);
        this.view2131296750 = null;
        this.view2131296768.setOnClickListener(null);
        this.view2131296768 = null;
        this.view2131296733.setOnClickListener(null);
        this.view2131296733 = null;
        this.view2131296812.setOnClickListener(null);
        this.view2131296812 = null;
        this.view2131296747.setOnClickListener(null);
        this.view2131296747 = null;
        this.view2131296732.setOnClickListener(null);
        this.view2131296732 = null;
        this.view2131296811.setOnClickListener(null);
        this.view2131296811 = null;
        this.view2131296749.setOnClickListener(null);
        this.view2131296749 = null;
        this.view2131296497.setOnClickListener(null);
        this.view2131296497 = null;
        this.view2131296494.setOnClickListener(null);
        this.view2131296494 = null;
    }
}
