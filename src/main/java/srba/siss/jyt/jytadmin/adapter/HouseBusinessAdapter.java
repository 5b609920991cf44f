/*
 * Binds each HouseBusiness record to a row showing its house, broker, branch, price, portrait and
 * progress state through BaseQuickAdapter's convert. House fields are read from item.getHouse(),
 * so every item is expected to carry a house. Portrait loads are matched to the row by a view tag,
 * so a reused row drops images meant for an earlier item.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class HouseBusinessAdapter extends BaseQuickAdapter<HouseBusiness, BaseViewHolder> {
    private Context mContext;

    MyItemClickListener mItemClickListener;

    public HouseBusinessAdapter(Context context, List<HouseBusiness> data) {
        super(R.layout.item_housebusiness, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseBusiness item) {
        if (item.getHouse().getNeighbourhood() != null) {
            helper.setText(R.id.tv_neighbourhood, item.getHouse().getNeighbourhood());
        } else {
            helper.setText(R.id.tv_neighbourhood, "");
        }

        helper.setText(R.id.tv_broker_name, item.getBrokerName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());
        helper.setText(R.id.tv_housetype, item.getHouse().getHouseType());
        // The name is shown with a fixed suffix after it.
        helper.setText(R.id.tv_name, item.getName() + "【出售】");
        // When price is null the text is cleared.
        if (item.getHouse().getPrice() != null) {
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getHouse().getPrice().doubleValue()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // With a null portrait no request is made and the default avatar is shown.
        // DiskCacheStrategy.NONE stops the portrait from being cached on disk.
        final CircleImageView ivImage = (CircleImageView) helper.getView(R.id.iv_image);
        // The portrait is captured before the async load and also written to the view's tag under
        // the iv_image key; a later bind of the same view overwrites that tag.
        final Object portrait = item.getPortrait();
        ivImage.setTag(R.id.iv_image, portrait);
        if (item.getPortrait() != null) {
            Glide.with(mContext).load(item.getPortrait()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            // Draws only if the tag still equals the portrait captured for this
                            // bind, so when a row is rebound to item B before item A's image
                            // arrives, A's image is dropped.
                            if (portrait.equals(ivImage.getTag(R.id.iv_image))) {
                                ivImage.setImageDrawable(resource);
                            }
                        }
                    });
        } else {
            // Without a request, the default avatar is set directly, replacing any image from a
            // previous item.
            ivImage.setImageResource(R.drawable.default_avatar);
        }

        // The completed-progress count is placed inside a fixed sentence.
        helper.setText(R.id.tv_complete_count, "您与该客户有" + item.getCompleteCount() + "条已完成进度");
        // Progress is converted to its string form and looked up in AppEnumUtil.APP_HOUSE_PROGRESS
        // for its display name.
        helper.setText(R.id.tv_state, AppEnumUtil.APP_HOUSE_PROGRESS.getNameByValue(item.getProgress() + ""));

    }

    public void setMyItemClickListener(MyItemClickListener l) {
        this.mItemClickListener = l;
    }


    public interface MyItemClickListener {

        void onClick(View view, int position);
    }
}
