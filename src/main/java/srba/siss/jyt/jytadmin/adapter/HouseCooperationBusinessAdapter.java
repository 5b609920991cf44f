/*
 * Binds each cooperation business result to a row from item_housecooperationbusiness: a portrait
 * through Glide, the completed-progress count, the progress state name, the name and the star
 * rating. Every field is written on each bind, and a null portrait or count is cleared explicitly,
 * so recycled rows carry nothing over.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.util.AppEnumUtil;

public class HouseCooperationBusinessAdapter extends BaseQuickAdapter<HouseCooBusinessResult, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public HouseCooperationBusinessAdapter(Context mContext, List<HouseCooBusinessResult> data) {
        super(R.layout.item_housecooperationbusiness, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HouseCooBusinessResult item) {
        // With a null portrait any pending load is cleared and the default avatar is shown.
        if (item.getPortrait() !=null){
            // With disk caching off, a portrait not in Glide's memory cache is fetched again.
            Glide.with(mContext).load("http://files.example/" + item.getPortrait())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .crossFade()
                    .into(new ViewTarget<CircleImageView, GlideDrawable>((CircleImageView) helper.getView(R.id.iv_image)) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            view.setImageDrawable(resource);
                        }
                    });
        } else {
            // The clear comes before the default avatar is set, so a cancelled request can no
            // longer overwrite it.
            Glide.clear((CircleImageView) helper.getView(R.id.iv_image));
            ((CircleImageView) helper.getView(R.id.iv_image)).setImageResource(R.drawable.default_avatar);
        }
        // A null count clears the text.
        if (item.getCompleteCount()!=null){
            helper.setText(R.id.tv_complete_count,"您与该客户有"+item.getCompleteCount()+"条已完成进度");
        } else {
            helper.setText(R.id.tv_complete_count, "");
        }
        // The progress value is turned into text with + "" and looked up in the app enum by that
        // value. For example, progress 2 is looked up as "2".
        helper.setText(R.id.tv_state, AppEnumUtil.APP_HOUSE_COOPERATION_PROGRESS.getNameByValue(item.getProgress() + ""));
        helper.setText(R.id.tv_name,item.getName());
        ((SimpleRatingBar) helper.getView(R.id.rb_star_level)).setRating(item.getStarLevel());
    }

    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Row click callback, given the clicked view and its position.
     */
    public static interface MyItemClickListener {
        public void onClick(View v, int position);
    }
}
