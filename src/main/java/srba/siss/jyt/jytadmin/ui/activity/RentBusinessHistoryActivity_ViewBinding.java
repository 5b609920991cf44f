/*
 * Binds the rent business history screen to its activity. It looks up the record list and the
 * state layout by id into the activity's fields, and routes back-button clicks through a
 * debouncing listener to onClick. unbind undoes these steps and may be called only once per
 * binding.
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

public class RentBusinessHistoryActivity_ViewBinding implements Unbinder {
    private RentBusinessHistoryActivity target;

    private View imbtnBackView;


    @UiThread
    public RentBusinessHistoryActivity_ViewBinding(RentBusinessHistoryActivity target) {
        // With no source view given, the decor view is the search root for all ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentBusinessHistoryActivity_ViewBinding(final RentBusinessHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);

        // Required lookups throw when the id is absent, so the layout must contain the back
        // button.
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
        RentBusinessHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.state_layout = null;

        // Removing the listener drops the anonymous listener's captured target reference along
        // with the field.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;

    }
}
