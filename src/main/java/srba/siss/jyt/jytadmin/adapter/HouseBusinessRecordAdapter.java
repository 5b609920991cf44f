/*
 * Binds each HouseResource in a list to one item_house_record row, filling in tag badges, the
 * broker avatar, a progress label, price, area and location text. Each bind first hides every
 * badge and resets the avatar as needed, then shows only what the current item holds, so a
 * recycled row never keeps the previous item's state. The avatar view stores two tags: a keyed tag
 * for the portrait last requested and an unkeyed tag for the portrait last shown, and the Glide
 * callback checks both to avoid showing a stale image. Three click listeners open the broker's
 * profile, a progress web page and the house detail screen.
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
import srba.siss.jyt.jytadmin.bean.AppHouseTag;
import srba.siss.jyt.jytadmin.bean.HouseResource;
import srba.siss.jyt.jytadmin.ui.activity.HouseDetailOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserAgreementActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;
import srba.siss.jyt.jytadmin.util.CommonUtils;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * List adapter whose row layout is fixed in the constructor; the base adapter calls convert once
 * per visible row.
 */
public class HouseBusinessRecordAdapter extends BaseQuickAdapter<HouseResource,BaseViewHolder> {

    /**
     * Used both to load images through Glide and to start each activity from the click listeners.
     */
    private Context mContext;

    public HouseBusinessRecordAdapter(Context context,List<HouseResource> data) {
        super(R.layout.item_house_record,data);
        mContext=context;
    }

    /**
     * Runs on every bind and rebind, so each view it touches is set on every path, including the
     * hidden or cleared ones.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final HouseResource item) {

        // Hide the group and all five badges first, because a recycled row may still show the
        // badges of a different house.
        View view = helper.getView(R.id.tag_group);
        view.setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        // Each known tag string turns on one fixed badge; unknown tags are ignored and duplicates
        // only set the same badge visible again, so the group can be visible with no badge shown.
        List<AppHouseTag> listTag = item.getListTag();
        if(listTag!=null&&listTag.size()>0){
            helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
            for(int i=0;i<listTag.size();i++){
                switch (listTag.get(i).getTag()){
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
                    case "地铁口物业":
                        helper.getView(R.id.tv_tag1).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // The unkeyed tag holds the portrait now on screen; if it differs from this item's
        // portrait, the default avatar replaces the old face while the new one loads.
        String tag = (String) helper.getView(R.id.iv_userhead).getTag();
        if(!TextUtils.equals(item.getPortrait(),tag)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The keyed tag records which portrait this row asked for last, so older requests can be
        // recognised when they finish.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        Glide.with(mContext).load("http://files.example/"+item.getPortrait()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).crossFade().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // A late result for a row since rebound to another portrait is dropped; for
                // example, row A's image arriving after the row shows item B does not overwrite B.
                if(!TextUtils.equals((String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead), item.getPortrait())) return;
                // Records the displayed portrait so the next bind of the same item skips the reset
                // to the default avatar.
                helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
            }

        });
        // Steps 1 and 2 share the same label; steps 3 to 11 each have their own.
        int p = item.getProgress();
        switch (p){
            case 1:
                helper.setText(R.id.tv_progress,"进度：上传委托合同");
                break;
            case 2:
                helper.setText(R.id.tv_progress,"进度：上传委托合同");
                break;
            case 3:
                helper.setText(R.id.tv_progress,"进度：上传房屋状况说明书");
                break;
            case 4:
                helper.setText(R.id.tv_progress,"进度：添加看房记录");
                break;
            case 5:
                helper.setText(R.id.tv_progress,"进度：确定购买意向");
                break;
            case 6:
                helper.setText(R.id.tv_progress,"进度：上传卖家告知书");
                break;
            case 7:
                helper.setText(R.id.tv_progress,"进度：上传买家告知书");
                break;
            case 8:
                helper.setText(R.id.tv_progress,"进度：上传居间合同");
                break;
            case 9:
                helper.setText(R.id.tv_progress,"进度：上传买卖");
                break;
            case 10:
                helper.setText(R.id.tv_progress,"进度：收文审核");
                break;
            case 11:
                helper.setText(R.id.tv_progress,"进度：服务评价");
                break;
        }

        helper.setText(R.id.tv_name,item.getBrokerName());
        helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
        helper.setText(R.id.tv_houseType,item.getHouseType());
        // Null price or area gives empty text rather than leaving a recycled row's old value.
        if (item.getPrice() != null) {
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        if (item.getArea() != null) {
            helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(item.getArea()) + "m²");
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_regionDetail,item.getRegionDetail());

        // Listeners are set again on every bind so they capture the current item rather than the
        // one bound earlier.
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("spId",item.getSpId());
                mContext.startActivity(intent);
            }
        });

        // Reads the access token at click time, so the URL uses the token stored when the label is
        // tapped.
        helper.getView(R.id.tv_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                intent.putExtra("title","房源进度");
                String token = new SPUtils(mContext).getString("access_token");
                intent.putExtra("url","https://portal.example/#!/seller/process/"+item.getAhbpId()+"?token="+token);
                mContext.startActivity(intent);
            }
        });

        // Passes both the house resource type and the id, which the detail screen receives as the
        // extras "houseType" and "id".
        helper.getView(R.id.ll_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HouseDetailOfflineActivity.class);
                intent.putExtra("houseType",item.getHouse_res_type());
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
