/*
 * Binds take-look appointments to rows describing the appointed house: neighbourhood, type, price
 * in 万, area in m², region, up to five fixed feature tags, and the appointment date. Rows whose
 * state is not 1 show cancel and confirm buttons. These report the row position to the listener
 * given to setOnButtonClickListener, while state 1 hides them.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookAppointment;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class DemandTakelookAppointmentAdapter extends BaseQuickAdapter<DemandTakeLookAppointment,BaseViewHolder> {
    private Context mContext;
    private onButtonClickListener listener;

    public DemandTakelookAppointmentAdapter(Context context, List<DemandTakeLookAppointment> list) {
        super(R.layout.item_demandtakelook_appointment,list);
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DemandTakeLookAppointment item) {
        // Every field below is read from this house, so a null house fails on the first access.
        HouseResource houseResource = item.getHouse();

        // The group and all five tags start hidden because holders are recycled; only this house's
        // tags are switched back on below.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);

        helper.setText(R.id.tv_neighbourhood,houseResource.getNeighbourhood());

        helper.setText(R.id.tv_houseType,houseResource.getHouseType());
        helper.setText(R.id.tv_price,CommonUtils.doubleTrans_2f(houseResource.getPrice())+"万");
        helper.setText(R.id.tv_area,CommonUtils.doubleTrans_2f(houseResource.getArea())+"m²");

        helper.setText(R.id.tv_region,houseResource.getRegion());
        helper.setText(R.id.tv_regionDetail,houseResource.getRegionDetail());

        List<AppHouseTag> listTag = houseResource.getListTag();
        // The group is shown only for a non-empty list. Each tag string equal to one of the five
        // labels reveals its fixed view, unknown strings are ignored, and repeats just reveal the
        // same view again. For example, tags 红本在手 and 学位房 show tv_tag2 and tv_tag5 only. A null
        // tag string makes the string switch throw.
        if(listTag != null && listTag.size() > 0){
            helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
            AppHouseTag houseTag;
            for (int i = 0; i < listTag.size(); i++) {
                houseTag = listTag.get(i);
                switch (houseTag.getTag()) {
                    case "地铁口物业": {
                        helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                        break;
                    }
                    case "红本在手": {
                        helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                        break;
                    }
                    case "南北通透": {
                        helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                        break;
                    }
                    case "满二年": {
                        helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                        break;
                    }
                    case "学位房": {
                        helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        // Keeps the first ten characters of the appointment date; a shorter string makes substring
        // throw.
        helper.setText(R.id.tv_date,item.getTakelookDate().substring(0,10));
        // The buttons are re-bound on every bind, and the listener must be set before a tap. The
        // position is read when the tap happens, so it follows later inserts or removals.
        if (1 != item.getState()) {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(v,helper.getLayoutPosition());
                }
            });

            helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirmClick(v,helper.getLayoutPosition());
                }
            });
        }else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks receive the tapped button and its row's current layout position.
     */
    public interface onButtonClickListener {
        void onCancelClick(View view,int posiotion);
        void onConfirmClick(View view,int posiotion);
    }

    public void setOnButtonClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }
}
