/*
 * Binds each house cooperation result to one list row from item_hosuecooperation, through the
 * convert callback that BaseQuickAdapter runs every time a row is bound or recycled. Each bind
 * first hides all tag views and then shows only those whose tag text matches. It greys the seven
 * text fields when the item is marked read and loads the owner's portrait with Glide. The portrait
 * load keeps two tags on the image view, one keyed and one plain, so a late result is shown only
 * on a row still bound to that portrait.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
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
import srba.siss.jyt.jytadmin.bean.HouseCooperationResult;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class HouseCooperationAdapter extends BaseQuickAdapter<HouseCooperationResult, BaseViewHolder> {
    private Context mContext;
    private HouseCooperationAdapter.MyItemClickListener mItemClickListener;

    public HouseCooperationAdapter(Context context, List<HouseCooperationResult> data) {
        super(R.layout.item_hosuecooperation, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseCooperationResult item) {
        // Every tag view is hidden first because a recycled row still shows the previous item's
        // tags, and an item with no tags would otherwise inherit them.
        helper.getView(R.id.tag_group).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag1).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag2).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag3).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag4).setVisibility(View.GONE);
        helper.getView(R.id.tv_tag5).setVisibility(View.GONE);
        List<AppHouseTag> list = item.getListTag();
        // A null or empty tag list leaves the whole tag group hidden.
        if(list!=null&&list.size()>0){
            helper.getView(R.id.tag_group).setVisibility(View.VISIBLE);
            for (int i =0;i<list.size();i++){
                // Each of the five known tag texts turns on its own view, and any other text
                // matches no case and is ignored. A repeated tag just sets the same view visible
                // again.
                switch (list.get(i).getTag()){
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
        // Only a read flag of exactly 1 uses the secondary colour, and any other value uses the
        // main colour. Both branches set all seven fields, so a recycled row never keeps the other
        // state's colour.
        if(item.getRead_flag()==1){
            ((TextView) helper.getView(R.id.tv_region)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_regionDetail)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_neighbourhood)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_area)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_houseType)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
        }else{
            ((TextView) helper.getView(R.id.tv_region)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_regionDetail)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_neighbourhood)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_area)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_houseType)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
        }
        //头像获取，视图复用时先重置为默认头像
        String url = (String) helper.getView(R.id.iv_userhead).getTag();
        // The plain tag holds the portrait last drawn into this view. Only a different value swaps
        // in the default avatar, so rebinding the same item keeps its image without a flicker.
        if (!TextUtils.equals(item.getPortrait(), url)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The keyed tag records which portrait the row wants now. It is written before the load
        // starts, so a result from an older bind already sees the new value.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        Glide.with(mContext).load("http://files.example/" + item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Skip a load whose row has since been bound to another portrait.
                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))) {
                            return;
                        }
                        // The plain tag is updated only once the drawable is really set, so the
                        // reset check above skips the default avatar only when this image is on
                        // screen.
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });
        // setText replaces whatever text the recycled row held.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_neighbourhood, item.getNeighbourhood());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Price and area are cleared when null, so a recycled row keeps none of the previous item's text.
        // Example: 120.5 is shown through doubleTrans_2f with the "万" suffix.
        if (item.getPrice() != null) {
            helper.setText(R.id.tv_price, CommonUtils.doubleTrans_2f(item.getPrice()) + "万");
        } else {
            helper.setText(R.id.tv_price, "");
        }
        if (item.getArea()!=null){
            helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(item.getArea()) + "m²");
        } else {
            helper.setText(R.id.tv_area, "");
        }
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        // The two rates add up to 100, so a commission rate of 30 shows 30 here and 70 for the
        // other side.
        helper.setText(R.id.tv_rate, item.getCommission_rate()+"%");
        helper.setText(R.id.tv_other_rate, 100-item.getCommission_rate()+"%");

    }

    public void setOnItemClickListener(HouseCooperationAdapter.MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Callback for a request on a row, given its position; the setter only stores it.
     */
    public static interface MyItemClickListener {
        public void onRequestClick(int position);
    }
}
