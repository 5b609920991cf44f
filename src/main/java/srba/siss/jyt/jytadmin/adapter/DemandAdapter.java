/*
 * Binds buyer demands into rows with an avatar, region, house type and price range, plus buttons
 * for delete and for toggling whether the demand is hidden. The avatar load keeps the bound item
 * in a keyed tag and checks it by identity when the image arrives. A result for an item no longer
 * in that row is thrown away. Tapping the row opens the offline demand detail screen with the
 * demand type and id; delete and hide taps go to the listener, which must be set first.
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
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.ui.activity.DemandDetailOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class DemandAdapter extends BaseQuickAdapter<BuyerDemand, BaseViewHolder> {
    private Context mContext;
    MyItemClickListener mItemClickListener;

    public DemandAdapter(Context context, List<BuyerDemand> data) {
        super(R.layout.item_demand, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BuyerDemand item) {
        // The plain tag holds the portrait last actually drawn and is set only in the callback
        // below; a different value means the view still shows another item's avatar, so it is
        // reset first.
        String imgPath = (String) helper.getView(R.id.iv_userhead).getTag();
        // 不等说明服务端图片更新了
        if (!TextUtils.equals(item.getPortrait(), imgPath)) {
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }

        // Stores the item itself, not its path, so two items with the same portrait are still told
        // apart when a late result arrives.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item);
        Glide.with(mContext)
                .load("http://files.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // 防止错位
                        if (helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead) != item) return;
                        helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                        ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                });

        helper.setText(R.id.tv_brokername, item.getBrokerName());
        helper.setText(R.id.tv_region, item.getRegion());
        helper.setText(R.id.tv_regionDetail, item.getRegionDetail());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_houseType, item.getHouseType());
        // Both prices are formatted by CommonUtils.doubleTrans_2f and must be non-null; only the
        // maximum carries the 万 unit, so the two read as one range.
        helper.setText(R.id.tv_min_price, CommonUtils.doubleTrans_2f(item.getMinPrice().doubleValue()));
        helper.setText(R.id.tv_max_price, CommonUtils.doubleTrans_2f(item.getMaxPrice().doubleValue())+"万");
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("spId", item.getSpId());
                mContext.startActivity(intent);
            }
        });

        // Type 1 demands hide the button bar.
        if (item.getDemand_type() == 1){
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.ll_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DemandDetailOfflineActivity.class);
                intent.putExtra("demandType",item.getDemand_type());
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });

        // A hide value of 1 labels the button 上架 and any other value labels it 下架; the click
        // handler below sends this label to the listener, which is how the listener learns which
        // action was pressed.
        if (item.getHide() == 1) {
            helper.setText(R.id.btn_cancel, "上架");
        } else {
            helper.setText(R.id.btn_cancel, "下架");
        }

        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole row view rather than the button, with the position read at tap
                // time.
                mItemClickListener.onDeleteClick(helper.itemView, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the button's current text rather than item.getHide(), so the listener gets
                // whichever label this bind set.
                String type = ((TextView) helper.getView(R.id.btn_cancel)).getText().toString();
                mItemClickListener.onHideClick(type,helper.getLayoutPosition());
            }
        });
    }


    public interface MyItemClickListener{
        void onDeleteClick(View v, int position);
        void onHideClick(String type,int position);
    }

    /**
     * 设置监听
     * @param mItemClickListener
     */
    public void setMyItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
