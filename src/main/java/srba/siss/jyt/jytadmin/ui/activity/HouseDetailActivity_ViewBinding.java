/*
 * Binds the view fields of HouseDetailActivity to views looked up by resource id under a root
 * view, and routes clicks on the back button and the house-info number to the activity's single
 * onClick. The constructor does all lookups at once and fails on the first id it cannot find. It
 * keeps the target and the two click-bound views so that unbind can later null every bound field
 * and detach both listeners. Only one unbind is allowed per binding; a second call throws.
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

import srba.siss.jyt.jytadmin.R;

public class HouseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it back to null, which is how a repeat
     * call is detected.
     */
    private HouseDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View imbtnBackView;
    private View tvHouseInfoNoView;

    @UiThread
    public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
        // Uses the window's decor view as the search root, so every lookup below spans the whole
        // window, and the activity's layout must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message thrown when the id is absent,
        // naming the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        imbtnBackView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_property = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'll_property'", LinearLayout.class);
        target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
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
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The second click-bound view, wired like the back button: the same onClick receives both,
        // so the activity has to branch on the view id.
        view = Utils.findRequiredView(source, R.id.tv_house_info_no, "field 'tv_house_info_no' and method 'onClick'");
        target.tv_house_info_no = Utils.castView(view, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
        tvHouseInfoNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
        target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
        // The field name differs from the layout id here, so the id and the field must be kept in
        // step by hand.
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailActivity target = this.target;
        // Guards against unbinding twice, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched so that any later unbind, even one reached during
        // the nulling below, fails the check above.
        this.target = null;

        // Dropping every view reference keeps the activity from holding the old view tree after
        // unbind.
        target.imbtn_back = null;
        target.ll_property = null;
        target.tv_neighbourhood = null;
        target.tv_region = null;
        target.tv_regiondetail = null;
        target.tv_price = null;
        target.tv_housetype = null;
        target.tv_area = null;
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
        target.tv_title = null;
        target.tv_house_info_no = null;
        target.tv_release_date = null;
        target.tv_otherdesc = null;
        target.tv_inside_area = null;
        target.mContentBanner = null;

        // The anonymous listeners capture the target, so removing them from the views breaks that
        // reference as well.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
        tvHouseInfoNoView.setOnClickListener(null);
        tvHouseInfoNoView = null;
    }
}
