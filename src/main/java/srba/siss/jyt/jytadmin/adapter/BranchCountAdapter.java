/*
 * Binds per-branch counts into table-like rows: the branch name plus four numeric columns, each
 * turned into text by string concatenation. Every cell is clickable and routes to its own listener
 * method, so the caller learns both which row and which column was tapped.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.Branch;

public class BranchCountAdapter extends BaseQuickAdapter<Branch, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public BranchCountAdapter(Context context, List<Branch> data) {
        super(R.layout.item_branch_count, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Branch item) {
        helper.setText(R.id.tv_name, item.getName());
        // Appending an empty string turns the count into text; passing an int to setText would
        // select the string-resource overload instead.
        helper.setText(R.id.tv_beike, item.getBeike()+"");
        helper.setText(R.id.tv_fangduoduo, item.getFangduoduo()+"");
        helper.setText(R.id.tv_fangtianxia, item.getFangtianxia()+"");
        helper.setText(R.id.tv_tongcheng, item.getTongcheng()+"");
        // Each of the five handlers reads the row's layout position at tap time and calls a
        // different listener method, so setMyItemClickListener must run before any tap.
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onBranchListener(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_beike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onBeikeListener(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_fangduoduo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onFangduoduoListener(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_fangtianxia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onFangtianxiaListener(view, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_tongcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onTongchengListener(view, helper.getLayoutPosition());
            }
        });
    }

    /**
     * Implementers get one callback per tappable cell, each with the row's layout position;
     * onBranchListener is the one for the name cell.
     */
    public interface MyItemClickListener{
        void onItemClickListener(View v, int position);
        void onBranchListener(View v, int position);
        void onBeikeListener(View v, int position);
        void onFangduoduoListener(View v, int position);
        void onFangtianxiaListener(View v, int position);
        void onTongchengListener(View v, int position);
    }

    /**
     * 设置监听
     * @param mItemClickListener
     */
    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
