/*
 * Binds take-look records to item_takelook_demand rows and derives a status label from the buyer
 * and seller state codes. Delete and row taps are forwarded to the listener given to
 * setOnItemClickListener, which must be set before the first tap.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.TakeLookBean;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.widget.SwipeMenuLayout;

public class DemandTakeLookAdapter extends BaseQuickAdapter<TakeLookBean,BaseViewHolder> {

    private MyItemClickListener mItemClickListener;

    public DemandTakeLookAdapter(Context context,List<TakeLookBean> dataList) {
        super(R.layout.item_takelook_demand,dataList);
        // mContext here is the field inherited from BaseQuickAdapter, since this class declares
        // none of its own.
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TakeLookBean item) {

        // Default label, kept when no condition below matches, e.g. buyer state 1 with seller
        // state 1.
        helper.setText(R.id.tv_state,"已确认");

        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_regionDetail,item.getRegionDetail());
        helper.setText(R.id.tv_name,item.getName());

        helper.setText(R.id.tv_houseType,item.getHouseType());
        helper.setText(R.id.tv_min_price, CommonUtils.doubleTrans_2f(item.getMinPrice()));
        helper.setText(R.id.tv_max_price, CommonUtils.doubleTrans_2f(item.getMaxPrice())+"万");

        helper.setText(R.id.tv_houseType,item.getHouseType());
        // Keeps the first ten characters of the date string; a string shorter than ten characters
        // makes substring throw.
        helper.setText(R.id.tv_date,"看房时间："+item.getTakeLookDate().substring(0,10));
        // A 2 on either side takes precedence over a pending side. Buyer 2 with seller 0 fails the
        // first test and shows 买家否认看房. Buyer 1 with seller 0 shows 待卖家确认, and buyer 0 with seller
        // 1 shows 待买家确认.
        if (item.getBuyerState() == 0 && item.getSellerState() == 0){
            helper.setText(R.id.tv_state,"待确认");
        }else if(item.getBuyerState() == 2 && item.getSellerState() == 2){
            helper.setText(R.id.tv_state,"已否认");
        }else if (item.getBuyerState() == 2 && item.getSellerState() != 2){
            helper.setText(R.id.tv_state,"买家否认看房");
        }else if (item.getSellerState() == 2 && item.getBuyerState() != 2){
            helper.setText(R.id.tv_state,"卖家否认看房");
        }else if (item.getBuyerState() == 1 && item.getSellerState() == 0){
            helper.setText(R.id.tv_state,"待卖家确认");
        }else if (item.getSellerState() == 1 && item.getBuyerState() == 0){
            helper.setText(R.id.tv_state,"待买家确认");
        }

        // The position is read at tap time through getLayoutPosition, so it matches the row's
        // current place after inserts or removals. The swipe menu is closed only after the
        // listener returns.
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDeleteClick(v, helper.getLayoutPosition());
                ((SwipeMenuLayout)(helper.getView(R.id.sml_menu))).smoothClose();
            }
        });

        helper.getView(R.id.list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(v, helper.getLayoutPosition());
            }
        });

    }

    public interface MyItemClickListener {
        void onDeleteClick(View view,int posiotion);
        void onItemClick(View view,int posiotion);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
