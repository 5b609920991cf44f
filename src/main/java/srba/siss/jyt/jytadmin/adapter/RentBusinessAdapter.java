/*
 * Binds each RentBusiness into a filed-customer row. The row shows the neighbourhood, broker and
 * branch, house type, a "name求租【lessor】" title, price range, avatar, completed-progress count and
 * progress state name. Most fields come from the item's nested rent record. The avatar comes from
 * its user info and the state name from the progress value. A MyItemClickListener can be stored
 * through setMyItemClickListener.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;

/**
 * 备案客户Adapter
 */
public class RentBusinessAdapter extends BaseQuickAdapter<RentBusiness, BaseViewHolder> {

    MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }

    private Context mContext;

    /**
     * Rows inflate item_rentbusiness. The context is kept for Glide.with when avatars load.
     */
    public RentBusinessAdapter(Context mContext, List<RentBusiness> data) {
        super(R.layout.item_rentbusiness, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RentBusiness item) {

        // The neighbourhood is cleared when empty, and the price when either bound is null.
        if (item.getRent().getNeighbourhood() != null && !item.getRent().getNeighbourhood().equals(""))
            helper.setText(R.id.tv_neighbourhood, item.getRent().getNeighbourhood());
        else
            helper.setText(R.id.tv_neighbourhood, "");
        helper.setText(R.id.tv_broker_name, item.getBrokerName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());
        helper.setText(R.id.tv_housetype, item.getRent().getHouseType());
        helper.setText(R.id.tv_name, item.getName() + "求租【" + item.getRent().getLessor() + "】");
        // Both bounds go through CommonUtils.doubleTrans_2f and are joined with 元 as "min元-max元".
        if (item.getRent().getMinPrice() != null && item.getRent().getMaxPrice() != null)
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getRent().getMinPrice()) +
                    "元-" + CommonUtils.doubleTrans_2f(item.getRent().getMaxPrice()) + "元");
        else
            helper.setText(R.id.tv_price, "");

        if (item.getPortrait() != null) {
            // Disk caching is turned off for this load, and dontAnimate sets the image without a
            // transition. The default avatar covers both loading and failure.
            Glide.with(mContext).load(item.getUserinfo().getPortrait()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).dontAnimate()
                    .into((CircleImageView) helper.getView(R.id.iv_image));
        } else {
            // With no portrait, any Glide request still attached to this recycled view is
            // cancelled before the default avatar is set. Otherwise a late load from the previous
            // item could replace it.
            Glide.clear((CircleImageView) helper.getView(R.id.iv_image));
            ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }

        helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        // The progress value is turned into a string because the enum lookup resolves the display
        // name by string value.
        helper.setText(R.id.tv_state, AppEnumUtil.APP_DEMAND_PROGRESS.getNameByValue(item.getProgress() + ""));
    }

    public void setMyItemClickListener(MyItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
