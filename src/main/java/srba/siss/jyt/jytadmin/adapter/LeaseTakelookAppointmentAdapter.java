/*
 * Lists viewing appointments, showing the renter's name with a suffix and the date part of the
 * viewing time. Rows whose state is not 1 show cancel and confirm buttons. Each button forwards
 * the row's current layout position to the listener registered through setOnButtonClickListener.
 * Rows with state 1 hide the buttons.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.LeaseTakeLookAppointment;

public class LeaseTakelookAppointmentAdapter extends BaseQuickAdapter<LeaseTakeLookAppointment, BaseViewHolder> {
    private Context mContext;
    private onButtonClickListener listener;


    public LeaseTakelookAppointmentAdapter(Context context, List<LeaseTakeLookAppointment> data) {
        super(R.layout.item_leasetakelook_appointment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseTakeLookAppointment item) {
        helper.setText(R.id.tv_renter_name, item.getRenterName() + "求租");
        // Keeps the first ten characters of the viewing date. A date string shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0, 10));
        // Visibility is set in both branches because holders are recycled, so a reused row never
        // keeps the previous item's buttons. The position is read when the button is clicked, not
        // when it is bound.
        if (1 != item.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(v, helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirmClick(v, helper.getLayoutPosition());
                }
            });
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before any button can be clicked, because the handlers call the listener
     * directly.
     */
    public void setOnButtonClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        void onCancelClick(View v, int position);

        void onConfirmClick(View v, int position);
    }

}
