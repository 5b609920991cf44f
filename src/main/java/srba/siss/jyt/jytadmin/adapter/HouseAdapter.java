/*
 * Binds each HouseResource to a row of the house list through BaseQuickAdapter, whose convert runs
 * for every row shown and for rows reused on scroll. Because rows are recycled, convert first
 * resets every view it may change (tags hidden, avatar reset, old image load cancelled) and then
 * fills in the item's values. Taps on the avatar or the row open other activities with the item's
 * ids as extras. The two action buttons report to the MyItemClickListener set through
 * setMyItemClickListener, passing the position read at tap time.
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

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.ui.activity.HouseDetailOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class HouseAdapter extends BaseQuickAdapter<HouseResource, BaseViewHolder> {
    private Context mContext;

    /**
     * Receives delete and hide taps from the action buttons and is set only through
     * setMyItemClickListener.
     */
    MyItemClickListener mItemClickListener;

    public HouseAdapter(Context context, List<HouseResource> data) {
        super(R.layout.item_house, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseResource item) {
        // All tag views start hidden on each bind, so a recycled row never keeps tags shown for a
        // previous house.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        List<AppHouseTag> listTag = item.getListTag();
        if (listTag != null && listTag.size() > 0) {
            // The group shows whenever the list is non-empty, even if none of its tags matches a
            // case below.
            helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
            for (int i = 0; i < listTag.size(); i++) {
                // Each of the five known tag strings reveals its own TextView; any other string is
                // skipped, and a repeated tag just sets the same view visible again.
                switch (listTag.get(i).getTag()) {
                    case "地铁口物业":
                        helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                        break;
                    case "红本在手":
                        helper.getView(R.id.tv_tag2).setVisibility(View.VISIBLE);
                        break;
                    case "南北通透":
                        helper.getView(R.id.tv_tag3).setVisibility(View.VISIBLE);
                        break;
                    case "满二年":
                        helper.getView(R.id.tv_tag4).setVisibility(View.VISIBLE);
                        break;
                    case "学位房":
                        helper.getView(R.id.tv_tag5).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // The avatar view's plain tag holds the portrait last drawn into it; the default avatar is
        // put back only when the new item's portrait differs, so a row bound again to the same
        // house keeps its image without flicker.
        String tag = (String) helper.getView(R.id.iv_userhead).getTag();
        if (!TextUtils.equals(item.getPortrait(), tag)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The Glide target of the previous bind is kept on the row view under the iv_userhead key;
        // clearing it cancels that request so a slow load for an earlier house cannot land in this
        // row.
        Object oldTarget = helper.itemView.getTag(R.id.iv_userhead);
        if (oldTarget instanceof SimpleTarget) {
            Glide.clear((SimpleTarget<?>) oldTarget);
        }
        // The portrait path is appended to a fixed base URL, and the image is set by hand in
        // onResourceReady, which also records the portrait on the view tag for the check above.
        SimpleTarget<GlideDrawable> portraitTarget = Glide.with(mContext).load("http://files.host.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
        // Stores this bind's target so the next bind of the same row can clear it.
        helper.itemView.setTag(R.id.iv_userhead, portraitTarget);

        helper.setText(R.id.tv_name, item.getBrokerName());
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // When price or area is null the text is cleared, so a recycled row shows no old value.
        if (item.getPrice() != null) {
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getPrice().doubleValue()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        if (item.getArea() != null) {
            helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(item.getArea().doubleValue()) + "m²");
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());


        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("spId", item.getSpId()
                );
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, not at bind time, so the index stays
                // right after rows are inserted or removed without a rebind.
                mItemClickListener.onDeleteClick(helper.itemView, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上架下架,
                String trim = ((TextView) helper.getView(R.id.btn_cancel)).getText().toString();
                // The listener gets the button's current text, which is set below from getHide: a
                // value of 1 gives the first label and anything else the second, so the receiver
                // can tell which action was asked for.
                mItemClickListener.onHideClick(trim,helper.getLayoutPosition());

            }
        });
        helper.getView(R.id.ll_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HouseDetailOfflineActivity.class
                );
                // The detail screen gets the resource type and the id as extras.
                intent.putExtra("houseType", item.getHouse_res_type()
                );
                intent.putExtra("id", item.getId()
                );
                mContext.startActivity(intent);
            }
        });
        if (item.getHide() == 1) {
            helper.setText(R.id.btn_cancel, "上架");
        } else {
            helper.setText(R.id.btn_cancel, "下架");
        }
        // type 1 houses have no action buttons
        if (item.getHouse_res_type() == 1) {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);

        } else {
            // Made visible again explicitly, since a recycled row may come from a type 1 house.
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }

    }

    public void setMyItemClickListener(MyItemClickListener l) {
        this.mItemClickListener = l;
    }

    public interface MyItemClickListener {
        //删除
        void onDeleteClick(View view, int position);

        //隐藏或显示
        void onHideClick(String trim, int layoutPosition);


    }


}
