/*
 * Binds each RentTakeLookAppointment to an item_renttakelook_appointment row in BaseQuickAdapter's
 * convert, filling house fields from the appointment's LeaseResource. All feature tags are hidden
 * first, then shown by matching '#'-separated tokens of getHouseFeature() against six fixed
 * labels. Rows whose state is not 1 show cancel and confirm buttons that pass the row's layout
 * position to the listener set through setOnButtonClickListener.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.LeaseResource;
import srba.siss.jyt.jytadmin.bean.RentTakeLookAppointment;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class RentTakelookAppointmentAdapter extends BaseQuickAdapter<RentTakeLookAppointment, BaseViewHolder> {
    private Context mContext;
    private onButtonClickListener listener;

    public RentTakelookAppointmentAdapter(Context context, List<RentTakeLookAppointment> data) {
        super(R.layout.item_renttakelook_appointment, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RentTakeLookAppointment appointment) {
        // getLease() must be non-null; every house field below reads it.
        LeaseResource leResource = appointment.getLease();

        // Rows are recycled, so the tag group and all six tags are hidden before this
        // appointment's tags are turned on.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);
        helper.setText(R.id.tv_neighbourhood, leResource.getNeighbourhood());
        helper.setText(R.id.tv_houseType, leResource.getHouseType());
        helper.setText(R.id.tv_monthly_rent, CommonUtils.doubleTrans_2f(leResource.getMonthlyRent()) + "元/月");
        helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(leResource.getArea()) + "m²");
        helper.setText(R.id.tv_region, leResource.getRegion());
        helper.setText(R.id.tv_regionDetail, leResource.getRegionDetail());
        if (leResource.getHouseFeature() != null) {
            // Example: '紧邻地铁#可短租' gives two tokens and shows tv_tag1 and tv_tag5; tokens matching
            // no label are skipped, and a repeated token only sets VISIBLE again.
            List<String> tags = Arrays.asList(leResource.getHouseFeature().split("#"));
            // Java's split drops trailing empty tokens, so a value of just '#' yields none and the
            // group stays hidden.
            if (tags.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < tags.size(); i++) {
                    switch (tags.get(i)) {
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }

        // Shows the first ten characters of the look date, so the string must be at least ten
        // long.
        helper.setText(R.id.tv_date, appointment.getTakelookDate().substring(0,10));
        // State 1 hides the button bar; every other value shows it.
        if (1 != appointment.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            // Listeners are reattached on each bind and read getLayoutPosition when tapped, not
            // when bound.
            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancelClick(view, helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onConfirmClick(view, helper.getLayoutPosition());
                }
            });
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }
    }


    /**
     * Needs to be called before any cancel or confirm tap, since both handlers call the listener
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
