/*
 * Connects a RentResourceActivity to its layout: the constructor finds four views by id in a root
 * view and stores them in the activity's fields. It also routes back-button clicks to the
 * activity's onClick through a debouncing listener. unbind clears those fields and the listener,
 * and it may run only once.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;

public class RentResourceActivity_ViewBinding implements Unbinder {
    private RentResourceActivity target;

    private View view7f0900b7;

    @UiThread
    public RentResourceActivity_ViewBinding(RentResourceActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentResourceActivity_ViewBinding(final RentResourceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change fails here, at binding time.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        view7f0900b7 = view;
        // DebouncingOnClickListener drops a click that follows another too soon, so rapid taps do
        // not call finish repeatedly.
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
        RentResourceActivity target = this.target;
        // The target is cleared right after this check, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.rv_house = null;
        target.mRefreshLayout = null;
        target.iv_mask = null;

        // Removing the listener stops the back button from keeping a reference to the activity
        // after unbinding.
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
