/*
 * Fills each row of the item_demandbusiness layout from one DemandBusiness through
 * BaseQuickAdapter's convert callback, which runs each time a row is shown or recycled. Text
 * fields come from the item and from its nested demand. The portrait is either loaded with Glide
 * or reset to a default avatar. The numeric progress is turned into a display label through
 * AppEnumUtil. A MyItemClickListener can be stored through its setter.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.graphics.drawable.Drawable;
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
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class DemandBusinessAdapter extends BaseQuickAdapter<DemandBusiness, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter as the backing data, and every row is inflated from
     * item_demandbusiness.
     */
    public DemandBusinessAdapter(List<DemandBusiness> data) {
        super(R.layout.item_demandbusiness, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DemandBusiness item) {
        // An absent or empty neighbourhood clears the view, so a recycled row does not keep the
        // previous item's text.
        if(item.getDemand().getNeighbourhood()!=null&&!item.getDemand().getNeighbourhood().equals("")) {
            helper.setText(R.id.tv_neighbourhood, item.getDemand().getNeighbourhood());
        } else {
            helper.setText(R.id.tv_neighbourhood, "");
        }
        helper.setText(R.id.tv_broker_name, item.getBrokerName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());
        helper.setText(R.id.tv_housetype, item.getDemand().getHouseType());
        // A fixed marker is appended to the client name, so a name "X" is shown as "X【求购】".
        helper.setText(R.id.tv_name, item.getName()+"【求购】");
        // The range is shown only when both bounds are present; with either one null the text is
        // cleared, and the result reads like "120万-150万".
        if (null != item.getDemand().getMinPrice() && null != item.getDemand().getMaxPrice()) {
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getDemand().getMinPrice())+"万-"+CommonUtils.doubleTrans_2f(item.getDemand().getMaxPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }

        if (null != item.getPortrait()) {
            // The disk cache is skipped, so the portrait is fetched again on every bind; the
            // result is placed by hand into the CircleImageView through a ViewTarget.
            Glide.with(mContext).load(item.getUserinfo().getPortrait()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).crossFade().into(new ViewTarget<CircleImageView, GlideDrawable>((CircleImageView) helper.getView(R.id.iv_image)) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // The placeholder, which is the default avatar, is shown while the request is
                    // still running.
                    view.setImageDrawable(placeholder);
                }

                // The loaded drawable is set on the view fetched again from the holder by
                // iv_image, which is the same view the target was built with.
                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    ((CircleImageView) (helper.getView(R.id.iv_image))).setImageDrawable(drawable);
                }
            });
        } else {
            // Glide.clear cancels any load still pending on this recycled view, so a late portrait
            // from an earlier item cannot replace the default avatar set on the next line.
            Glide.clear((CircleImageView) helper.getView(R.id.iv_image));
            ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }
        // The count is placed inside a fixed sentence, so a count of 2 reads "您与该客户有2条已完成进度".
        helper.setText(R.id.tv_complete_count, "您与该客户有"+item.getCompleteCount()+"条已完成进度");
        // The progress value is made into a string, so 3 becomes "3", because getNameByValue is
        // called here with a string key.
        String st_progress=item.getProgress()+"";
        String str= AppEnumUtil.APP_DEMAND_PROGRESS.getNameByValue(st_progress);
        helper.setText(R.id.tv_state, str);

    }

    DemandBusinessAdapter.MyItemClickListener mItemClickListener;

    public void setMyItemClickListener(DemandBusinessAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Callback type that carries the clicked view and its row position.
     */
    public interface MyItemClickListener {
        void onClick(View view, int position);
    }

}
