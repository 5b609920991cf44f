package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;

import java.util.List;

import srba.siss.jyt.jytadmin.bean.AppCooperationContractModel;

/**
 * Rows of the reviewed (signed) cooperation agreements: the same row, fields and listener as the
 * unsigned list of NoSignAdapter, so SignAdapter.MyItemClickListener is NoSignAdapter's.
 */
public class SignAdapter extends NoSignAdapter {

    /**
     * Adds nothing to NoSignAdapter. Rows and clicks behave exactly as in the unsigned list.
     */
    public SignAdapter(Context mContext, List<AppCooperationContractModel> data) {
        super(mContext, data);
    }
}
