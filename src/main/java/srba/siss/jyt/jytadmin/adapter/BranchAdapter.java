/*
 * Binds branch records into single-layout rows showing the name, a labelled star-person count, a
 * star rating and the address, and forwards taps on the recommend button to the listener with the
 * row's position.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.Branch;

public class BranchAdapter extends BaseQuickAdapter<Branch, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public BranchAdapter(Context context, List<Branch> data) {
        super(R.layout.item_branch, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Branch item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, "星级人员数："+item.getStarPersonCount());
        ((SimpleRatingBar)helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
        helper.setText(R.id.tv_address, item.getAddress());
        // The position is read at tap time rather than at bind time, so it reflects where the row
        // is at that moment; the listener must already be set before the first tap.
        helper.getView(R.id.btn_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClickListener(view, helper.getLayoutPosition());
            }
        });
    }


    public interface MyItemClickListener{
        void onItemClickListener(View v, int position);
    }

    /**
     * 设置监听
     * @param mItemClickListener
     */
    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
