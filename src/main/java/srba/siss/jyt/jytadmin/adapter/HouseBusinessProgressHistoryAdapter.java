/*
 * Renders a fixed twelve-step timeline of a house sale's progress in a RecyclerView, one
 * underlined label per step, each shown as completed ("已完成") or not completed ("未完成"). For most
 * steps that status comes from a flag on the current business record. Each setter stores its value
 * and calls notifyDataSetChanged, so every row rebinds. Binding tags each row's root view with its
 * position, and the shared click handler reads that tag to tell the registered listener which step
 * was tapped. View types equal positions, so only the last row gets the end-of-timeline layout.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.viewholder.SimpleTextViewHolder;
import srba.siss.jyt.jytadmin.bean.BuyerDemand;
import srba.siss.jyt.jytadmin.bean.HouseBusiness;
import srba.siss.jyt.jytadmin.bean.HouseBusinessRecord;

/**
 * The adapter itself is the click listener for every row view, so one onClick serves all twelve
 * rows and tells them apart only by the view tag.
 */
public class HouseBusinessProgressHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used both to inflate rows and to look up the step background drawables during binding.
     */
    private Context mContext;

    private MyItemClickListener mItemClickListener;

    /**
     * These three fields are written only through their setters, each of which forces a full
     * rebind of all rows.
     */
    private BuyerDemand demand;
    private HouseBusiness house;
    private int progress;

    /**
     * Stays null until setBusinessRecord is called; while null, every flag-driven step binds as
     * not completed and row 0 still binds as completed.
     */
    HouseBusinessRecord businessRecord;
    public HouseBusinessProgressHistoryAdapter(Context context) {
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, view type 11 means the final row, which
        // alone gets the end-of-timeline layout.
        if(viewType==11){
            // Inflated without a parent, so layout_ attributes on the item's root are not resolved
            // against the RecyclerView.
            View view= View.inflate(mContext, R.layout.item_timeline_simpletext_end,null);
            // Whole-row clicks go to onClick, which relies on the position tag set in
            // onBindViewHolder.
            view.setOnClickListener(this);
            return new SimpleTextViewHolder(view,0,false);
        }
        View view= View.inflate(mContext, R.layout.item_timeline_simpletext,null);
        view.setOnClickListener(this);
        return new SimpleTextViewHolder(view,0,false);
    }

    /**
     * Every setter calls notifyDataSetChanged, so all twelve rows rebind even when only one value
     * changed.
     */
    public void setDemand(BuyerDemand demand){
        this.demand=demand;
        notifyDataSetChanged();
    }

    public void setHouse(HouseBusiness house){
        this.house=house;
        notifyDataSetChanged();
    }

    public void setProgress(int progress){
        this.progress=progress;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh span per bind, because a span object can be attached to only one spannable and
        // each bind builds a new label.
        UnderlineSpan span = new UnderlineSpan();
        // Each position maps to one fixed step. Flags must equal exactly 1 to count as done, so 0
        // or any other value shows the step as not completed.
        switch (position){
            case 0:
                SimpleTextViewHolder holder1 = (SimpleTextViewHolder) holder;
                // Row 0 is unconditionally shown as completed with the first-step drawable,
                // whatever the record holds.
                holder1.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_n));
                SpannableStringBuilder builder = new SpannableStringBuilder("卖房详情-已完成");
                // The span runs from 0 to the full length, so the whole label is underlined;
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder1.tv_title.setText(builder);
                break;

            case 1:
                // The null check short-circuits before getIsVerify, so a missing record reads as
                // not done. Pending steps get the _h drawable and completed ones the _n drawable.
                if(businessRecord==null||businessRecord.getIsVerify()!=1){
                    builder = new SpannableStringBuilder("产权认证-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("产权认证-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;

            case 2:

                // Same pattern as row 1, driven by the commission-contract flag.
                if(businessRecord==null||businessRecord.getHasCommissionContract()!=1){
                    builder = new SpannableStringBuilder("委托合同（卖方）-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("委托合同（卖方）-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 3:
                // Driven by the take-look flag; e.g. a record with getHasTakeLook() returning 2
                // still falls into this not-completed branch.
                if(businessRecord==null||businessRecord.getHasTakeLook()!=1){
                    builder = new SpannableStringBuilder("客户看房-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("客户看房-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 4:
                // Driven by the seller-notice flag, with the same null and equals-1 rules.
                if(businessRecord==null||businessRecord.getHassellerNoti()!=1){
                    builder = new SpannableStringBuilder("卖房重要事项告知书-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("卖房重要事项告知书-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 5:
                // Driven by the intermediary-contract flag.
                if(businessRecord==null||businessRecord.getHasintermediaryContract()!=1){
                    builder = new SpannableStringBuilder("居间合同-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("居间合同-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 6:
                // Rows 6, 7 and 10 check no flag and always bind as not completed with the pending
                // drawable.
                builder = new SpannableStringBuilder("佣金监管-未完成");
                builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                break;
            case 7:
                builder = new SpannableStringBuilder("定金监管-未完成");
                builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                break;
            case 8:
                // Driven by the business-contract flag.
                if(businessRecord==null||businessRecord.getHasBusinessContract()!=1){
                    builder = new SpannableStringBuilder("买卖合同-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("买卖合同-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 9:
                // Driven by the receipt flag.
                if(businessRecord==null||businessRecord.getHasReceipt()!=1){
                    builder = new SpannableStringBuilder("收文-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }else{
                    builder = new SpannableStringBuilder("收文-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }
                break;
            case 10:
                // Like rows 6 and 7, this step has no record check and always shows as pending.
                builder = new SpannableStringBuilder("解冻监管资金-未完成");
                builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                break;
            case 11:
                // The test is written the other way round from earlier rows but gives the same
                // rule: completed only for a non-null record whose comment flag is 1. The final
                // row uses the progress_3 drawables.
                if(businessRecord!=null&&businessRecord.getHasComment()==1 ){
                    builder = new SpannableStringBuilder("服务评价-已完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_n));
                }else{
                    builder = new SpannableStringBuilder("服务评价-未完成");
                    builder.setSpan(span,0,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder)holder).tv_title.setText(builder);
                    ((SimpleTextViewHolder)holder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_h));
                }
                break;

        }
        // Records the adapter position at bind time so onClick can report which step was tapped
        // without a lookup.
        holder.itemView.setTag(position);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns row
     * clicks off.
     */
    public void setOnItemClickListener( MyItemClickListener listener )
    {
        this.mItemClickListener = listener;
    }

    /**
     * Callback for row taps; pos is the bound position from 0 to 11.
     */
    public interface MyItemClickListener
    {
        void onItemClick( View v , int pos);
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, row clicks are silently dropped. The tag is cast to int, so
        // it must have been set by onBindViewHolder before any click.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    /**
     * Replacing the record rebinds all rows so each flag-driven step recomputes its label and
     * background.
     */
    public void setBusinessRecord(HouseBusinessRecord businessRecord){
        this.businessRecord=businessRecord;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always twelve rows, matching cases 0 to 11 in onBindViewHolder, whether or not a record
        // has been set.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so onCreateViewHolder receives 0 to 11 and holders
        // are never reused across different steps.
        return position;
    }
}
