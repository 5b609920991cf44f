/*
 * Connects BuyerDemandActivity's annotated fields and back-button handler to views in its layout.
 * The constructor looks up the three required views by id and stores them into the activity. It
 * also wires the back button to the activity's onClick through a debouncing listener. unbind
 * clears those fields and the listener, and calling it a second time throws IllegalStateException.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.DropDownMenu;

public class BuyerDemandActivity_ViewBinding implements Unbinder {
    private BuyerDemandActivity target;

    /**
     * Holds the back button so unbind can remove its listener.
     */
    private View view7f0900b7;

    @UiThread
    public BuyerDemandActivity_ViewBinding(BuyerDemandActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerDemandActivity_ViewBinding(final BuyerDemandActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here with an exception naming the field.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        view7f0900b7 = view;
        // Routing the click through DebouncingOnClickListener keeps rapid repeat taps from calling
        // onClick more than once.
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
        BuyerDemandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the exception above instead of running
        // twice.
        this.target = null;

        target.dropDownMenu = null;
        target.rv_house = null;
        target.mRefreshLayout = null;


        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;

    }
}
