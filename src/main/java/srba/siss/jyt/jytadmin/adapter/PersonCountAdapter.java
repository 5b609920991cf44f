/*
 * Binds each Person into one row of the person-count list: name, branch, four per-source counts
 * and a head picture loaded in the background. The avatar view carries two tags. Its plain tag
 * records which head picture it last showed. The tag keyed by its own id holds the pending Glide
 * target, so a recycled row can cancel the old request before it starts a new one. Each tappable
 * part passes the row's layout position to whatever MyItemClickListener was last set through
 * setMyItemClickListener.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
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
import srba.siss.jyt.jytadmin.bean.Person;

/**
 * 人员统计Adapter
 */
public class PersonCountAdapter extends BaseQuickAdapter<Person, BaseViewHolder> {

    /**
     * Receives the click callbacks of every bound row. It is replaced, not added to, on each
     * setMyItemClickListener call.
     */
    MyItemClickListener mItemClickListener;

    /**
     * Each callback receives the tapped view and the row's layout position as read at tap time.
     */
    public interface MyItemClickListener {
        void onItemClickListener(View view, int position);

        void onPersonListener(View view, int position);

        void onBeikeListener(View view, int position);

        void onFangduoduoListener(View view, int position);

        void onFangtianxiaListener(View view, int position);

        void onTongchengListener(View view, int position);
    }

    private Context mContext;

    /**
     * Rows inflate item_person_count. The context is kept for Glide.with when avatars load.
     */
    public PersonCountAdapter(Context mContext, List<Person> data) {
        super(R.layout.item_person_count, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Person item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_branch_name, item.getBranchName());

        // Concatenation turns each count into text. If a count is an int, passing it directly
        // would pick the resource-id overload of setText.
        helper.setText(R.id.tv_beike, "" + item.getBeike());
        helper.setText(R.id.tv_fangduoduo, "" + item.getFangduoduo());
        helper.setText(R.id.tv_fangtianxia, "" + item.getFangtianxia());
        helper.setText(R.id.tv_tongcheng, "" + item.getTongcheng());


        // The plain tag names the picture this recycled view last displayed. If the new item
        // differs, the view is reset to the default avatar so the previous person's face does not
        // show while loading. For example, a view tagged "a.jpg" rebound to an item with "b.jpg"
        // is reset.
        String curr = (String) helper.getView(R.id.iv_userhead).getTag();
        if (!TextUtils.equals(item.getHeadPic(), curr)) {
            ((ImageView) helper.getView(R.id.iv_userhead)).setImageResource(R.drawable.default_avatar);
        }
        // The previous bind stored its Glide target under this key. Clearing it cancels that load,
        // so a late result for the old item cannot land on this row.
        Object prevTarget = helper.getView(R.id.iv_userhead).getTag(R.id.iv_userhead);
        if (prevTarget instanceof SimpleTarget) {
            Glide.clear((SimpleTarget<?>) prevTarget);
        }
        // into() returns the target it was given. Storing that target lets the next bind of this
        // view clear it.
        helper.getView(R.id.iv_userhead).setTag(R.id.iv_userhead, Glide.with(mContext)
                .load("http://files.example/"+item.getHeadPic())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The shown picture is recorded before the drawable is set. A later bind
                        // with the same head picture then skips the reset and avoids a flash of
                        // the default avatar.
                        helper.getView(R.id.iv_userhead).setTag(item.getHeadPic());
                        ((ImageView) helper.getView(R.id.iv_userhead)).setImageDrawable(resource);
                    }
                }));

        helper.getView(R.id.iv_userhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows later inserts or removals.
                mItemClickListener.onPersonListener(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_beike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onBeikeListener(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_fangduoduo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onFangduoduoListener(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_fangtianxia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onFangtianxiaListener(v, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.tv_tongcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onTongchengListener(v, helper.getLayoutPosition());
            }
        });
    }

    public void setMyItemClickListener(MyItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
