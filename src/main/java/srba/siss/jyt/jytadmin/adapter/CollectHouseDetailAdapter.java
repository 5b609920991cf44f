/*
 * Binds saved house listings into detail rows with name, branch and avatar. A button opens an
 * in-app page for the listing's URL, and an avatar tap opens the user info screen. Here the
 * portrait path is written into the image view's tag before loading starts, and the load callback
 * compares it again, so only the result for the latest bound portrait is drawn.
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
import srba.siss.jyt.jytadmin.ui.activity.UserAgreementActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;

public class CollectHouseDetailAdapter extends BaseQuickAdapter<AppCollectHouse, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public CollectHouseDetailAdapter(Context context, List<AppCollectHouse> data) {
        super(R.layout.item_collect_house_detail, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppCollectHouse item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());
        // If the tag from the previous bind names another portrait, the image is reset to the
        // default avatar first; when the portrait is the same, the current image is kept and no
        // blank flash occurs.
        String imgPath = (String) helper.getView(R.id.iv_userhead).getTag();
        // 不等说明服务端图片更新了
        if (!TextUtils.equals(item.getPortrait(), imgPath)) {
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The tag is written before the request so the callback below can tell whether this view
        // has since been rebound to a different portrait.
        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());

        Glide.with(mContext)
                .load("http://files.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // 防止错位
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag())) {
                            // Drops a result that arrives after the row was rebound to another
                            // portrait; rows that share one portrait accept each other's result,
                            // since the image is the same.
                            return;
                        }
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });

        helper.getView(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                // Opens the agreement screen with the title 发布详情 and the listing's URL as the url
                // extra.
                intent.putExtra("title","发布详情");
                intent.putExtra("url",item.getUrl());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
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
