/*
 * Binds each lease business record. The nested lease supplies neighbourhood, house type, lessor
 * and rent, while the record itself supplies broker, branch, name, portrait, completed count and
 * progress. getLease must not return null, since every bind dereferences it several times. The
 * progress number is turned into a string and looked up in AppEnumUtil.APP_HOUSE_PROGRESS to get
 * the state text.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class LeaseBusinessAdapter extends BaseQuickAdapter<LeaseBusiness,BaseViewHolder> {
    MyItemClickListener mItemClickListener;

    private Context mContext;
    public LeaseBusinessAdapter(Context mContext,List<LeaseBusiness> task){
        super(R.layout.item_leasebusiness,task);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LeaseBusiness item) {
        helper.setText(R.id.tv_neighbourhood,item.getLease().getNeighbourhood());
        helper.setText(R.id.tv_housetype,item.getLease().getHouseType());
        helper.setText(R.id.tv_broker_name,item.getBrokerName());
        helper.setText(R.id.tv_branch_name,item.getBranchName());
        // Joins the record's name and the lessor, with the lessor in brackets. For example, name A
        // and lessor B give A出租【B】.
        helper.setText(R.id.tv_name,item.getName()+"出租【"+item.getLease().getLessor()+"】");
        // Rent is written only when present; otherwise the recycled view is cleared.
        if(item.getLease().getMonthlyRent() != null ){
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getLease().getMonthlyRent())+"元");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // Without a portrait no load starts and the image view shows the default avatar; with
        // one, the disk cache is skipped so each bind fetches the image again.
        if(item.getPortrait() != null){
            Glide.with(mContext).load(item.getPortrait()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar).crossFade().into(new ViewTarget<CircleImageView, GlideDrawable>((CircleImageView)helper.getView(R.id.iv_image)) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    ((CircleImageView)helper.getView(R.id.iv_image)).setImageDrawable(resource);

                }
            });
        } else {
            // Cancels any request still pending on this recycled view, so an earlier portrait
            // can't arrive after the default avatar has been set.
            Glide.clear((CircleImageView)helper.getView(R.id.iv_image));
            ((CircleImageView)helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }
        // The completed count is inserted as is, so zero shows as 0 in the sentence.
        helper.setText(R.id.tv_complete_count,"您与该客户有"+item.getCompleteCount()+"条已完成进度");
        helper.setText(R.id.tv_state, AppEnumUtil.APP_HOUSE_PROGRESS.getNameByValue(""+item.getProgress()));
    }


    public void setMyItemClickListener(MyItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public interface MyItemClickListener{
        void onClick(View view, int position);
    }

}
