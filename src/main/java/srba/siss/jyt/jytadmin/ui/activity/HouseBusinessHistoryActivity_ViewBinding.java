/*
 * Binds the activity's list and state layout fields and its back-button click, then undoes all
 * three in unbind. The constructor looks views up under a root view and forwards back-button taps
 * through a debouncing listener to the activity's onClick. unbind nulls the fields and the
 * listener, and a second call throws.
 */
package srba.siss.jyt.jytadmin.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;

import srba.siss.jyt.jytadmin.R;

public class HouseBusinessHistoryActivity_ViewBinding implements Unbinder {
    private HouseBusinessHistoryActivity target;

    private View view2131296439;

    @UiThread
    public HouseBusinessHistoryActivity_ViewBinding(HouseBusinessHistoryActivity target) {
        // Uses the window's decor view as root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseBusinessHistoryActivity_ViewBinding(final HouseBusinessHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field or method if the layout lacks the id or
        // the view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        view2131296439 = view;
        // The debouncing listener drops repeat taps that arrive before the first is handled, so a
        // quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseBusinessHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.state_layout = null;

        // Removing the listener stops the button from calling into an activity whose bound fields
        // are already null.
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
    }
}
