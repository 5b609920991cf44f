/*
 * Binds saved house listings into rows with the avatar, branch, listing fields and formatted
 * price, and opens the user info screen when the avatar is tapped. The avatar is loaded
 * asynchronously, so the image view keeps two tags. The plain tag holds the portrait last shown. A
 * keyed tag holds the pending load target, which is cleared before a new load so a late result
 * from a previous row cannot land in a reused view.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppCollectHouse;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;

public class CollectHouseAdapter extends BaseQuickAdapter<AppCollectHouse, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public CollectHouseAdapter(Context context, List<AppCollectHouse> data) {
        super(R.layout.item_collect_house, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppCollectHouse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());
        // The tag group and all five tag views are hidden on every bind, so no tag shows in these
        // rows.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);

        // The plain tag is written only once a load finishes; if it names another portrait, the
        // old image is replaced by the default avatar so a reused row does not show the previous
        // listing's avatar while loading.
        String imgPath = (String) helper.getView(R.id.iv_userhead).getTag();
        // 不等说明服务端图片更新了
        if (!TextUtils.equals(item.getPortrait(), imgPath)) {
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }

        Object oldTarget = helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead);
        if (oldTarget instanceof SimpleTarget) {
            // Cancels the earlier request on this view so its callback does not fire into the row
            // that now shows a different listing.
            Glide.clear((SimpleTarget<?>) oldTarget);
        }
        SimpleTarget<GlideDrawable> target = new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // 防止错位
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                };
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, target);
        // The portrait path is appended to the fixed file prefix; both the wait and a failed load
        // show the default avatar.
        Glide.with(mContext)
                .load("http://files.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(target);


        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouse_type());
        if(item.getPrice()!= null){
            // A null price clears the text instead of showing a unit with no
            // number.
            helper.setText(R.id.tv_price, item.getPrice()+"万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // Area, like price, is set to an empty string when missing, which overwrites whatever a
        // reused row showed.
        if (item.getArea() != null){
            helper.setText(R.id.tv_area, item.getArea());
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegion_detail());
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                // The listing's sp_id is passed as the spId extra to the user info screen.
                intent.putExtra("spId", item.getSp_id());
                mContext.startActivity(intent);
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
