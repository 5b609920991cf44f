/*
 * Binds each AppCooperationContractModel to an item_nosign row. The row shows the date part of the
 * insert time, then the organisation, broker and license number for one party, followed by the
 * same three fields for the co-party. convert attaches no click handlers.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;

public class NoSignAdapter extends BaseQuickAdapter<AppCooperationContractModel, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public NoSignAdapter(Context mContext, List<AppCooperationContractModel> data) {
        super(R.layout.item_nosign, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCooperationContractModel item) {
        // Keeps the first ten characters of the insert time, so that string must be at least ten
        // characters long.
        helper.setText(R.id.tv_date, item.getInsertTime().substring(0,10));
        helper.setText(R.id.tv_organ_name, item.getOrganName());
        helper.setText(R.id.tv_broker_name, item.getBrokerName());
        helper.setText(R.id.tv_licenseNo, item.getLicenseNo());
        helper.setText(R.id.tv_coOrganName, item.getCoOrganName());
        helper.setText(R.id.tv_coBrokerName, item.getCoBrokerName());
        helper.setText(R.id.tv_coLicenseNo, item.getCoLicenseNo());
    }

    /**
     * Stores the listener that the MyItemClickListener callbacks go to.
     */
    public void setMyItemClickListener(MyItemClickListener listener)
    {
        mItemClickListener=listener;
    }
    /**
     * The callbacks are onHideClick, which takes a number string and a position, and
     * onDeleteClick, which takes a view and a position.
     */
    public interface MyItemClickListener {
        void onHideClick(String number, int postion);
        void onDeleteClick(View v, int position);
    }
}
