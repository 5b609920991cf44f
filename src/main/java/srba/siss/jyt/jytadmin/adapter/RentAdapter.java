/*
 * Binds each RentBusinessResource into a rental-listing row: broker avatar and name, region,
 * renter, house type, monthly price range, up to six feature tags and action buttons. convert
 * first hides every tag, then shows those named in the '#'-separated feature string, so a recycled
 * row keeps no tags from its previous item. An avatar tap opens UserInfoActivity with spId, and a
 * row tap opens RentDetailOfflineActivity with rentType and id. The delete and hide buttons report
 * to the MyItemClickListener with the row's layout position. The hide button's current label is
 * what onHideClick receives.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.RentBusinessResource;
import srba.siss.jyt.jytadmin.ui.activity.RentDetailOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;
import srba.siss.jyt.jytadmin.util.CommonUtils;

/**
 * 线下房源adapter
 */

public class RentAdapter extends BaseQuickAdapter<RentBusinessResource, BaseViewHolder> {

    /**
     * Receives delete and hide/show button events for every row. It is set through
     * setMyItemClickListener.
     */
    MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        /**
         * The view passed is the whole row's itemView, not the button that was tapped.
         */
        void onDeleteClick(View view, int position);

        /**
         * The string is the hide button's label at tap time, so the receiver can tell which of the
         * two actions was requested.
         */
        void onHideClick(String s, int position);
    }

    private Context mContext;

    /**
     * Rows inflate item_rent. The context serves Glide loads and starting activities.
     */
    public RentAdapter(Context mContext, List<RentBusinessResource> data) {
        super(R.layout.item_rent, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RentBusinessResource item) {
        //标签
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        // Because row views are recycled, all six tags start hidden here. Only the ones matched
        // below are shown again.
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag6).setVisibility(View.GONE);

        // The plain tag holds the portrait last shown in this view. A different portrait resets
        // the view to the default avatar while the new one loads.
        String curr = (String) helper.getView(R.id.iv_userhead).getTag();
        if (!TextUtils.equals(item.getPortrait(), curr)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The keyed tag records the portrait this bind asked for. The load callback compares
        // against it to drop results from an earlier bind. For example, if a view is bound to A
        // and then to B, and A finishes last, the keyed tag reads B and A's image is ignored.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        Glide.with(mContext)
                .load("http://files.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))) {
                            return;
                        }
                        // The plain tag is updated only after a matching load succeeds, so the
                        // reset check above stays in step with what the view actually shows.
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
        helper.setText(R.id.tv_brokername, item.getBrokerName());

        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_renter_name, item.getName());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        helper.setText(R.id.tv_price, String.format("%s-%s元/月",CommonUtils
                .doubleTrans_0f(item.getMinPrice()), CommonUtils.doubleTrans_0f(item.getMaxPrice())));//房源标签

        if(item.getHouseFeature() != null) {
            // For example, "紧邻地铁#可短租" shows tv_tag1 and tv_tag5. Names that match no case are
            // ignored, and repeated names just set the same tag visible again.
            List<String> list = Arrays.asList(item.getHouseFeature().split("#"));
            if(list.size() > 0) {
                helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    switch (list.get(i)) {
                        case "紧邻地铁":
                            helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            helper.getView(R.id.tv_tag6).setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }

        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(mContext, UserInfoActivity.class);
                it.putExtra("spId", item.getSpId());
                mContext.startActivity(it);
            }
        });

        // Rows with rent type 1 get no action buttons.
        if (item.getRent_type() == 1) {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }

        //点击跳转到租房详情
        helper.getView(R.id.ll_rent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives both the rent type and the record id of this item.
                Intent it = new Intent(mContext, RentDetailOfflineActivity.class);
                it.putExtra("rentType", item.getRent_type());
                it.putExtra("id", item.getId());
                mContext.startActivity(it);
            }
        });

        // A hide value of "1" labels the button 上架, and any other value labels it 下架. The click
        // handler below forwards this label.
        if (item.getHide().equals("1")) {
            helper.setText(R.id.btn_cancel, "上架");
        } else {
            helper.setText(R.id.btn_cancel, "下架");
        }

        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onDeleteClick(helper.itemView, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read from the button at tap time, not from the item, so it matches
                // what the user saw.
                String s = ((TextView) helper.getView(R.id.btn_cancel)).getText().toString();
                mItemClickListener.onHideClick(s, helper.getLayoutPosition());
            }
        });

    }

    public void setMyItemClickListener(MyItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
