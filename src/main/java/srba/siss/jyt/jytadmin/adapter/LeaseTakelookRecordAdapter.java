/*
 * Binds viewing records to swipeable rows. Each row shows an offline marker, the renter's name,
 * and rent details with up to six feature tags. It also shows a date and a status label built from
 * the renter's and landlord's confirmation states. Every optional view is first reset to hidden or
 * empty and then turned on from the item, because holders are recycled. Tapping the row body or
 * the swipe delete button sends the current layout position to the listener set by
 * setOnItemClickListener. Delete also closes the swipe menu.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.LeaseTakelookRecord;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.widget.SwipeMenuLayout;

public class LeaseTakelookRecordAdapter extends BaseQuickAdapter<LeaseTakelookRecord, BaseViewHolder> {
    private Context mContext;
    private MyItemClickListener mItemClickListener;

    public LeaseTakelookRecordAdapter(Context context, List<LeaseTakelookRecord> data) {
        super(R.layout.item_leasetakelook_record, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseTakelookRecord item) {
        // The offline icon is reset before each bind and shown only when a rent is present with
        // rentType 2.
        helper.getView(R.id.iv_offline).setVisibility(View.GONE);
        if (item.getRent() != null && 2 == item.getRent().getRentType())
            helper.getView(R.id.iv_offline).setVisibility(View.VISIBLE);
        // All six tags and their group start hidden, and the switch below shows only the ones
        // named in the feature string.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);
        // Clearing the name first means a record with no rent shows a blank name instead of a
        // recycled row's text.
        helper.setText(R.id.tv_renter_name, "");
        if (item.getRent() != null)
            helper.setText(R.id.tv_renter_name, item.getRent().getRenterName() + "求租");
        // Rent details fill in only for business type 1 with a rent present. Type 2 hides the rent
        // block instead. ll_rent is set back to visible first, so a recycled row shows it again.
        helper.getView(R.id.ll_rent).setVisibility(View.VISIBLE);
        if(1==item.getBusinessType()&&item.getRent() != null) {
            helper.setText(R.id.tv_price, String.format("%s-%s元/月", CommonUtils.doubleTrans_0f(item.getRent().getMinPrice()), CommonUtils.doubleTrans_0f(item.getRent().getMaxPrice())));
            helper.setText(R.id.tv_region, item.getRent().getRegion());
            helper.setText(R.id.tv_regionDetail, item.getRent().getRegionDetail());
            helper.setText(R.id.tv_houseType, item.getRent().getHouseType());
            if (item.getRent().getHouseFeature() != null) {
                // Features are split on '#'. For example, a string of the subway-nearby tag and
                // the short-term tag joined by '#' shows tv_tag1 and tv_tag5. Text matching no
                // case shows nothing. For any non-null string the split returns at least one
                // element, so the size check passes.
                List<String> tagList = Arrays.asList(item.getRent().getHouseFeature().split("#"));
                if (tagList.size() > 0) {
                    helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                    for (int i = 0; i < tagList.size(); i++) {
                        switch (tagList.get(i)) {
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
        }
        else if(2==item.getBusinessType()){
            helper.getView(R.id.ll_rent).setVisibility(View.GONE);
        }
        // The label is cleared first, so a state outside 0 to 2 leaves it blank rather than stale.
        helper.setText(R.id.tv_state, "");
        helper.setText(R.id.tv_date, "看房时间：" + item.getTakelookDate().substring(0, 10));
        // State 0 is pending, 1 confirmed and 2 denied, per side, as the labels show. Every pair of
        // these states sets a label.
        if(item.getRenterState()==0&&item.getLandlordState()==0)
            helper.setText(R.id.tv_state, "待确认");
        else if(item.getRenterState()==2&&item.getLandlordState()==2){
            helper.setText(R.id.tv_state, "已否认");
        }
        else if(item.getRenterState()==2){
            helper.setText(R.id.tv_state, "租客否认看房");
        }
        else if(item.getLandlordState()==2){
            helper.setText(R.id.tv_state, "房东否认看房");
        }
        else if(item.getRenterState()==1&&item.getLandlordState()==0){
            // This branch is reached only when neither side has denied.
            helper.setText(R.id.tv_state, "待房东确认");
        }
        else if(item.getLandlordState()==1&&item.getRenterState()==0){
            helper.setText(R.id.tv_state, "待租客确认");
        }
        else if(item.getRenterState()==1&&item.getLandlordState()==1){
            helper.setText(R.id.tv_state, "已确认");
        }
        // This sets the displayed date to the bare first ten characters, replacing the prefixed
        // text set above. It needs a date string of at least ten characters.
        helper.setText(R.id.tv_date, item.getTakelookDate().substring(0, 10));
        // The listener receives the position before the swipe menu is closed. A listener must be
        // registered by the time delete is tapped.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout) helper.getView(R.id.sml_menu)).smoothClose();
            }
        });
        // Taps on the row body give the item click, with the position read at tap time.
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int position);

        void onDeleteClick(View v, int position);
    }

}
