/*
 * Binds each lease resource row. It loads the broker portrait through Glide into a custom target,
 * fills the name, house, rent, area and region text, and wires four taps. A portrait tap opens
 * UserInfoActivity with the spId, and a tap on the row body opens LeaseDetailOfflineActivity with
 * the lease type and id. The two buttons report to the listener given through
 * setMyItemClickListener, which must be set before they are tapped. The hide flag picks the cancel
 * button's label, and lease type 1 hides the button bar.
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
import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;
import srba.siss.jyt.jytadmin.ui.activity.LeaseDetailOfflineActivity;
import srba.siss.jyt.jytadmin.ui.activity.UserInfoActivity;
import srba.siss.jyt.jytadmin.util.CommonUtils;

public class LeaseAdapter extends BaseQuickAdapter<LeaseBusinessResource,BaseViewHolder> {

    MyItemClickListener mItemClickListener;

    /**
     * Used to start the Glide loads and both activity intents.
     */
    private Context mContext;
    public LeaseAdapter(Context mContext,List<LeaseBusinessResource> task){
        super(R.layout.item_lease,task);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeaseBusinessResource item) {
        // The avatar view carries two tags. The keyed tag holds the item most recently bound, and
        // the plain tag holds the portrait path whose image was last placed on the view.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, item);
        String tag = (String) helper.getView(R.id.iv_userhead).getTag();
        // If the view last showed a different portrait, the default avatar is set at once, so a
        // recycled row doesn't keep the previous broker's image while the new one loads.
        if(!TextUtils.equals(item.getPortrait(),tag)){
            ((ImageView)helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The portrait path is appended to a fixed host prefix. Placeholder and error both fall
        // back to the default avatar.
        Glide.with(mContext).load("http://fs.example/"+item.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar).crossFade().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // A load started for an earlier binding can finish after the view has been rebound
                // to another item. Comparing the keyed tag by identity with this item drops such
                // stale results.
                if(helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead) != item){
                    return;
                }
                // Records which portrait is now displayed; the comparison at the start of convert
                // reads it on the next bind.
                helper.getView(R.id.iv_userhead).setTag(item.getPortrait());
                ((ImageView)helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
            }
        });
        helper.setText(R.id.tv_name,item.getBrokerName());
        helper.setText(R.id.tv_neighbourhood,item.getNeighbourhood());
        helper.setText(R.id.tv_houseType,item.getHouseType());
        // Rent and area are only written when present; a null value clears the text the
        // recycled view already held.
        if(item.getMonthlyRent() != null){
            helper.setText(R.id.tv_price,CommonUtils.doubleTrans_2f(item.getMonthlyRent())+"万");
        }else{
            helper.setText(R.id.tv_price,"");
        }
        if(item.getArea() != null){
            helper.setText(R.id.tv_area, CommonUtils.doubleTrans_2f(item.getArea())+"m²");
        }else{
            helper.setText(R.id.tv_area,"");
        }
        helper.setText(R.id.tv_region,item.getRegion());
        helper.setText(R.id.tv_regionDetail,item.getRegionDetail());
        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("spId",item.getSpId());
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the whole row view rather than the button, along with the position read
                // at tap time.
                mItemClickListener.onDeleteClick(helper.itemView,helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the button's current label rather than the hide flag, so
                // it gets whichever of the two labels was set during binding.
                String s =((TextView)helper.getView(R.id.btn_cancel)).getText().toString();
                mItemClickListener.onHideClick(s,helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.ll_lease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LeaseDetailOfflineActivity.class);
                intent.putExtra("leaseType",item.getLease_type());
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });

        // A hide value of 1 gives the first label, and any other value gives the second. This runs
        // on every bind, so a recycled row never keeps a stale label.
        if(item.getHide() == 1){
            helper.setText(R.id.btn_cancel,"上架");
        }else{
            helper.setText(R.id.btn_cancel,"下架");
        }
        // Lease type 1 removes the button bar. Every other value makes it visible again, which a
        // recycled row needs.
        if(item.getLease_type() == 1){
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
        }
    }

    public void setMyItemClickListener(MyItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public interface MyItemClickListener{
        void onDeleteClick(View view, int position);
        void onHideClick(String state,int position);
    }

}
