/*
 * Binds take-look records into swipeable rows: convert fills each row's texts from one record and
 * wires its delete button and main area to the registered MyItemClickListener, passing the row's
 * layout position. The listener is called without a null check, so setOnDeleteClickListener must
 * be called before any row can be tapped.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.HouseCooperationTakeLookRecord;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.widget.SwipeMenuLayout;

public class HouseCooperationTakeLookAdapter extends BaseQuickAdapter<HouseCooperationTakeLookRecord, BaseViewHolder> {

    private HouseCooperationTakeLookAdapter.MyItemClickListener mItemClickListener;
	
	public HouseCooperationTakeLookAdapter(Context mContext,
										   List<HouseCooperationTakeLookRecord> mData) {
		super(R.layout.item_house_coperation_takelook, mData);
		// Assigns the context field inherited from the base adapter.
		this.mContext = mContext;
	}


	@Override
	protected void convert(final BaseViewHolder helper, HouseCooperationTakeLookRecord historyRecord) {
		// 已确认 is the default; only brokerState 0 and 2 override it below, so any other value, such
		// as 1 or 3, stays 已确认.
		helper.setText(R.id.tv_state, "已确认");
		helper.setText(R.id.tv_region, historyRecord.getRegion());
		helper.setText(R.id.tv_regionDetail, historyRecord.getRegionDetail());
		helper.setText(R.id.tv_name, historyRecord.getBuyerName());
		helper.setText(R.id.tv_houseType, historyRecord.getHouseType());
		helper.setText(R.id.tv_min_price, CommonUtils.doubleTrans_2f(historyRecord.getMinPrice()));
		helper.setText(R.id.tv_max_price, CommonUtils.doubleTrans_2f(historyRecord.getMaxPrice())+"万");
		helper.setText(R.id.tv_houseType, historyRecord.getHouseType());
		// substring(0,10) keeps the first ten characters and throws if the date string is shorter
		// than ten.
		helper.setText(R.id.tv_date, "看房时间："+historyRecord.getTakeLookDate().substring(0,10));
		if(historyRecord.getBrokerState()==0){
			helper.setText(R.id.tv_state, "待确认");
		}else if(historyRecord.getBrokerState()==2){
			helper.setText(R.id.tv_state, "已否认");

		}

		helper.getView(R.id.btn_delete)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position is read at click time, not at bind time, so it follows
						// later inserts or removals; the swipe menu closes after the callback
						// returns.
						mItemClickListener.onDeleteClick(v,
								helper.getLayoutPosition());
						((SwipeMenuLayout)helper.getView(R.id.sml_menu)).smoothClose();
					}
				});
		helper.getView(R.id.list_layout)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mItemClickListener.onItemClick(v,
								helper.getLayoutPosition());
					}
				});

	}



	public void setOnDeleteClickListener(HouseCooperationTakeLookAdapter.MyItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	public interface MyItemClickListener {
		void onDeleteClick(View view, int postion);
		void onItemClick(View view, int postion);
	}


}
