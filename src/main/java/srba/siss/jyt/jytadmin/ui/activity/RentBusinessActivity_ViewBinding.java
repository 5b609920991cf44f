/*
 * Binds the rent business screen's views to its activity. The constructor looks up the drop-down
 * filter menu, the house list and the refresh layout by id and stores them in the activity's
 * fields. It also wires the back button to the activity's onClick. unbind later undoes each of
 * these steps and may run only once.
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

public class RentBusinessActivity_ViewBinding implements Unbinder {
    private RentBusinessActivity target;

    private View imbtnBackView;


    @UiThread
    public RentBusinessActivity_ViewBinding(RentBusinessActivity target) {
        // With no source view given, the window's decor view is the search root, so ids are found
        // anywhere in the inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentBusinessActivity_ViewBinding(final RentBusinessActivity target, View source) {
        this.target = target;

        View view;
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);

        // Kept in a field only so that unbind can detach this listener later.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        imbtnBackView = view;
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
        RentBusinessActivity target = this.target;
        // target is cleared before the rest, so a second unbind call fails here instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.rv_house = null;
        target.mRefreshLayout = null;

        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;

    }
}
