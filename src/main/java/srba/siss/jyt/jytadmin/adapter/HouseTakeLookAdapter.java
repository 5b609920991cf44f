/*
 * Binds each viewing record to a swipe row. convert first resets the state text and hides every
 * tag view, then fills the house fields and shows one tag view per recognised tag. It then derives
 * the state text from the buyer and seller state codes. Delete taps and row taps are passed, with
 * the row's layout position, to the listener given through setOnItemClickListener, which must be
 * set before any tap arrives.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.DemandTakeLookModel;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.widget.SwipeMenuLayout;

public class HouseTakeLookAdapter extends BaseQuickAdapter<DemandTakeLookModel, BaseViewHolder> {

    private MyItemClickListener mItemClickListener;

    public HouseTakeLookAdapter(Context mContext, List<DemandTakeLookModel> data){
        super(R.layout.item_takelook_house,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DemandTakeLookModel item) {
        // This is the default state text. It stays only when no branch below matches, for example
        // buyer 1 with seller 1, or any code other than 0, 1 or 2.
        helper.setText(R.id.tv_state,"已确认");
        // Holders are recycled, so the tag group and all five tag views are hidden on every bind;
        // otherwise tags from the row previously bound to this holder would stay visible.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
        helper.setText(R.id.tv_houseType,item.getHouseType());
        helper.setText(R.id.tv_price,CommonUtils.doubleTrans_2f(item.getPrice())+"万");
        helper.setText(R.id.tv_area,CommonUtils.doubleTrans_2f(item.getArea())+"m²");
        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_regionDetail,item.getRegionDetail());
        List<AppHouseTag> listTag = item.getListTag();
        // The group is shown only when there is at least one tag. Each tag string that matches one
        // of the five cases shows its own view, unmatched strings are ignored, and a duplicate
        // just shows the same view again.
        if(listTag !=null && listTag.size()>0){
            helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
            for(int i=0;i<listTag.size();i++){
                switch (listTag.get(i).getTag()){
                    case "地铁口物业":
                        helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                        break;
                    case "红本在手":
                        helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                        break;
                    case "南北通透":
                        helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                        break;
                    case "满二年":
                        helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                        break;
                    case "学位房":
                        helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // getTakeLookDate must return at least ten characters, or substring throws; only the first
        // ten are shown.
        helper.setText(R.id.tv_date,"看房时间："+item.getTakeLookDate().substring(0,10));
        // Order matters: both 0 is tested first, then both 2, then one side 2 with the other 0 or
        // 1, then one side 1 with the other still 0. For buyer 2 and seller 0, the first two tests
        // fail and the third picks the buyer-denial text.
        if(item.getBuyerState() == 0 && item.getSellerState() == 0){
            helper.setText(R.id.tv_state,"待确认");
        }else if(item.getBuyerState() == 2 && item.getSellerState() == 2){
            helper.setText(R.id.tv_state,"已否认");
        }else if(item.getBuyerState() == 2 && (item.getSellerState() == 1 || item.getSellerState() == 0)){
            helper.setText(R.id.tv_state,"买家否认看房");
        }else if(item.getSellerState() == 2 && (item.getBuyerState() == 1 || item.getBuyerState() == 0)){
            helper.setText(R.id.tv_state,"卖家否认看房");
        }else if(item.getBuyerState() == 1 && item.getSellerState() == 0){
            helper.setText(R.id.tv_state,"待卖家确认");
        }else if(item.getSellerState() == 1 && item.getBuyerState() == 0){
            helper.setText(R.id.tv_state,"待买家确认");
        }

        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it follows the
                // current layout. The swipe menu is closed after the listener returns.
                mItemClickListener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout)helper.getView(R.id.sml_menu)).smoothClose();

            }
        });
        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(v,helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(MyItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public interface MyItemClickListener{
        void onDeleteClick(View view,int position);
        void onItemClick(View view,int position);
    }
}
