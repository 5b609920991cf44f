/*
 * Binds each cooperation-demand record to one item_demandcooperation row. It loads the broker's
 * portrait through Glide and fills the broker, region, buyer, house type, price range and
 * commission fields, then colours the text by read state. The portrait arrives asynchronously
 * while holders are recycled, so two tags on the avatar view keep a late image from landing on the
 * wrong record.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import srba.siss.jyt.jytadmin.bean.DemandCooperationBean;
import srba.siss.jyt.jytadmin.util.CommonUtils;

/**
 * BaseQuickAdapter calls convert for every bind, including when a recycled holder is reused for a
 * different record, so each call must reset everything it sets.
 */
public class DemandCooperationAdapter extends BaseQuickAdapter<DemandCooperationBean,BaseViewHolder> {

    private MyItemClickListener mItemClickListener;
    /**
     * Used both as the Glide request context and to resolve the colour resources in convert.
     */
    private Context mContext;

    public DemandCooperationAdapter(Context context,List<DemandCooperationBean> listData) {
        super(R.layout.item_demandcooperation,listData);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DemandCooperationBean item) {


        // The untagged tag names the portrait last actually drawn into this avatar view. When the
        // new record's portrait differs, the default avatar is shown at once so the previous
        // record's face does not stay visible while the new image loads.
        final String cache = (String) helper.getView(R.id.iv_userhead).getTag();
        if(!TextUtils.equals(item.getPortrait(), cache)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The tag under key iv_userhead names the portrait most recently requested for this view.
        // It is set before the load starts so the callback below can compare against it.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item.getPortrait());
        Glide.with(mContext).load("http://fs.files.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    // By the time the image arrives, the holder may have been rebound to another
                    // record, and the keyed tag then names a different portrait, so the result is
                    // dropped. A matching result is drawn, and the untagged tag is updated to
                    // record which portrait is now visible.
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                        if (!TextUtils.equals(item.getPortrait(), (String) helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead))) {
                            return;
                        }
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);

                    }
                });

        helper.setText(R.id.tv_brokername,item.getName());

        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_regionDetail,item.getRegionDetail());

        // A sex code of "1" shows the first character plus 女士 and "0" shows it plus 先生. Any other
        // non-null code with a non-empty buyer name leaves tv_name unchanged from its previous
        // bind. A null code shows the full buyer name.
        String sex = CommonUtils.getSexFromId(item.getIdNumber());
        if (sex!=null && !TextUtils.isEmpty(item.getBuyerName())){
            // Only the first character of the buyer name is kept, followed by a title, e.g. a name
            // starting with 王 shows as 王女士. An empty name is shown as it is.
            if (sex.equals("1")){
                //女
                helper.setText(R.id.tv_name,item.getBuyerName().substring(0,1) + "女士");
            }else if (sex.equals("0")) {
                //男
                helper.setText(R.id.tv_name,item.getBuyerName().substring(0,1) + "先生");
            }
        }else {
            //无效的身份证号码
            helper.setText(R.id.tv_name,item.getBuyerName());
        }

        // Both branches set the same eight text colours, so a recycled row never keeps the
        // previous record's colours. A read_flag of 1 mutes the text, and any other value uses the
        // main colour.
        if (item.getRead_flag() == 1){
            //已读
            ((TextView)helper.getView(R.id.tv_region)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_regionDetail)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_min_price)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_max_price)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_houseType)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_brokername)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
            ((TextView)helper.getView(R.id.tv_qiugou)).setTextColor(mContext.getResources().getColor(R.color.home_page_second_color));
        }else {
            //未读
            ((TextView)helper.getView(R.id.tv_region)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_regionDetail)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_min_price)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_max_price)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_houseType)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_brokername)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
            ((TextView)helper.getView(R.id.tv_qiugou)).setTextColor(mContext.getResources().getColor(R.color.tv_main_color));
        }

        helper.setText(R.id.tv_houseType,item.getHouseType());

        // Only the upper bound carries the 万 unit suffix.
        helper.setText(R.id.tv_min_price, CommonUtils.doubleTrans_2f(item.getMinPrice()));
        helper.setText(R.id.tv_max_price, CommonUtils.doubleTrans_2f(item.getMaxPrice())+"万");

        // The subtraction runs before the string concatenation because the operators are applied
        // left to right. A commission_rate of 30 shows 30% here and 70% in tv_other_rate, so the
        // two always add up to 100.
        helper.setText(R.id.tv_rate,item.getCommission_rate()+"%");
        helper.setText(R.id.tv_other_rate,100-item.getCommission_rate()+"%");

    }

    public interface MyItemClickListener {
        void onRequestClick(int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
