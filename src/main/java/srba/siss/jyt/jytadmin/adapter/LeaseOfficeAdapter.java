/*
 * Binds each LeaseManagementOffice in the given list to an item_lease_office row, filling in its
 * name, address and telephone text. BaseQuickAdapter calls convert once for each visible row.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.LeaseManagementOffice;

public class LeaseOfficeAdapter extends BaseQuickAdapter<LeaseManagementOffice, BaseViewHolder> {

    public LeaseOfficeAdapter(Context context, List<LeaseManagementOffice> data) {
        super(R.layout.item_lease_office, data);
        // No field of its own is declared, so this sets the context field inherited from
        // BaseQuickAdapter.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseManagementOffice item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
        helper.setText(R.id.tv_telephone,item.getTelephone());
    }

}
