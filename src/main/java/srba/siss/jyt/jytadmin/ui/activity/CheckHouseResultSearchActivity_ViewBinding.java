/*
 * Wires CheckHouseResultSearchActivity's fields and back-button handler to its layout views, and
 * clears them again. The constructor resolves every required view under a root, stores it on the
 * activity, and gives the back button a debounced listener that calls the activity's onClick.
 * unbind nulls the same fields, removes the listener and refuses a second call.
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

import srba.siss.jyt.jytadmin.R;

public class CheckHouseResultSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the binding as cleared.
     */
    private CheckHouseResultSearchActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View imbtnBackView;

    @UiThread
    public CheckHouseResultSearchActivity_ViewBinding(CheckHouseResultSearchActivity target) {
        // Uses the decor view as the root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckHouseResultSearchActivity_ViewBinding(final CheckHouseResultSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field and method names in the message if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        imbtnBackView = view;
        // The debounced listener drops a click that follows one it has just handled, so rapid taps
        // call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
        target.tv_house_district = Utils.findRequiredViewAsType(source, R.id.tv_house_district, "field 'tv_house_district'", TextView.class);
        target.tv_house_usage = Utils.findRequiredViewAsType(source, R.id.tv_house_usage, "field 'tv_house_usage'", TextView.class);
        target.tv_house_area = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tv_house_area'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_property_right_state = Utils.findRequiredViewAsType(source, R.id.tv_property_right_state, "field 'tv_property_right_state'", TextView.class);
        target.tv_mortagage_state = Utils.findRequiredViewAsType(source, R.id.tv_mortagage_state, "field 'tv_mortagage_state'", TextView.class);
        target.tv_seal_up_state = Utils.findRequiredViewAsType(source, R.id.tv_seal_up_state, "field 'tv_seal_up_state'", TextView.class);
        target.tv_complete_date = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tv_complete_date'", TextView.class);
        // getData shows this StateLayout's no-network view when offline.
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckHouseResultSearchActivity target = this.target;
        // Rejects a second unbind with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbtn_back = null;
        target.tv_house_name = null;
        target.tv_house_district = null;
        target.tv_house_usage = null;
        target.tv_house_area = null;
        target.tv_price = null;
        target.tv_property_right_state = null;
        target.tv_mortagage_state = null;
        target.tv_seal_up_state = null;
        target.tv_complete_date = null;
        target.state_layout = null;

        // Detaching the listener keeps the button from calling into the activity after unbinding.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
    }
}
