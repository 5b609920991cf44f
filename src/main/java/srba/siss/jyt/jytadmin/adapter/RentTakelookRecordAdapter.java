/*
 * Binds each RentTakelookRecord to an item_rent_takelook_record row in BaseQuickAdapter's convert,
 * showing lease fields from record.getLease(), the same '#'-separated feature tags, the look date
 * and a status label derived from the renter and landlord states. The row's delete button and main
 * area both forward the row's layout position to the MyItemClickListener set through
 * setOnItemClickListener; delete then animates the row's SwipeMenuLayout closed.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.RentTakelookRecord;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.Timber;
import srba.siss.jyt.jytadmin.widget.SwipeMenuLayout;

public class RentTakelookRecordAdapter extends BaseQuickAdapter<RentTakelookRecord, BaseViewHolder> {
    private Context mContext;

    public RentTakelookRecordAdapter(Context context, List<RentTakelookRecord> data) {
        super(R.layout.item_rent_takelook_record, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RentTakelookRecord record) {
        // Hide the group and all six tags first so a recycled row keeps none from its previous
        // record.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);
        // Logs the lease on every bind; like every lease read below, it needs getLease() to be
        // non-null.
        Timber.e(record.getLease().toString());
        helper.setText(R.id.tv_neighbourhood, record.getLease().getNeighbourhood());
        helper.setText(R.id.tv_houseType, record.getLease().getHouseType());
        helper.setText(R.id.tv_monthly_rent, CommonUtils.doubleTrans_2f(record.getLease().getMonthlyRent()) + "元/月");
        helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(record.getLease().getArea()) + "m²");
        helper.setText(R.id.tv_region, record.getLease().getRegion());
        helper.setText(R.id.tv_regionDetail, record.getLease().getRegionDetail());
        if (record.getLease().getHouseFeature() != null) {
            // Each token is matched against six fixed labels; unmatched tokens are skipped, and
            // the group shows whenever at least one token results, even if none matches.
            List<String> tags = Arrays.asList(record.getLease().getHouseFeature().split("#"));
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

        // Uses the first ten characters of the look date, which must be at least ten long.
        helper.setText(R.id.tv_date, "看房时间：" + record.getTakelookDate().substring(0,10));

        // States: 0 pending, 1 confirmed, 2 denied. Every pair of these states sets tv_state.
        if (record.getRenterState() == 0 && record.getLandlordState() == 0) {
            helper.setText(R.id.tv_state, "待确认");
        } else if (record.getRenterState() == 2 && record.getLandlordState() == 2) {
            helper.setText(R.id.tv_state, "已否认");
        } else if (record.getRenterState() == 2){
            // Both-denied is caught above, so this covers renter 2 with landlord 0 or 1; for
            // example renter 2 with landlord 1 shows the renter-denied label, since denial is
            // tested before any confirmation.
            helper.setText(R.id.tv_state, "租客否认看房");
        } else if (record.getLandlordState() == 2) {
            // Here the renter state is 0 or 1 and the landlord denied.
            helper.setText(R.id.tv_state, "房东否认看房");
        } else if (record.getRenterState() == 1 && record.getLandlordState() == 0) {
            // No state is 2 from here on, so only the pending and confirmed mixes remain.
            helper.setText(R.id.tv_state, "待房东确认");
        } else if (record.getLandlordState() == 1 && record.getRenterState() == 0) {
            helper.setText(R.id.tv_state, "待租客确认");
        } else if (record.getRenterState() == 1 && record.getLandlordState() == 1) {
            helper.setText(R.id.tv_state, "已确认");
        }

        helper.setText(R.id.tv_date, record.getTakelookDate().substring(0,10));
        // Delete reports the position to the listener first, then closes the swipe menu.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除某条看房记录
                // getLayoutPosition is read when tapped, not when bound.
                mItemClickListener.onDeleteClick(v, helper.getLayoutPosition());
                SwipeMenuLayout swipe = (SwipeMenuLayout)helper.getView(R.id.sml_menu);
                swipe.smoothClose();
            }
        });

        // Tapping the row body reports onItemClick with the row's layout position.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击条目
                mItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    public static interface MyItemClickListener {
        public void onItemClick(View view, int position);
        public void onDeleteClick(View view, int position);
    }

    private MyItemClickListener mItemClickListener;

    /**
     * Must be set before the first tap, since both handlers call the listener directly.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
