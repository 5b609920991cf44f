/*
 * Draws a fixed seven-step lease progress timeline in which each row is one step with its own
 * background drawable and underlined label. Row state comes only from the LeaseBusinessRecord
 * flags. A null record shows step 0 as completed and every other step as not completed. Each
 * setter replaces its field and calls notifyDataSetChanged, so all seven rows rebind. The adapter
 * is itself the click listener for every row, and it reads back the position tag that
 * onBindViewHolder stores on the row view.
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
import srba.siss.jyt.jytadmin.bean.LeaseBusiness;
import srba.siss.jyt.jytadmin.bean.LeaseBusinessRecord;

public class LeaseBusinessProgressHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private int progress;
    private LeaseBusiness lease;
    private MyItemClickListener mItemClickListener;
    /**
     * Package-private and null until setBusinessRecord is called. While it is null, each switch
     * case takes its default branch.
     */
    LeaseBusinessRecord businessRecord;

    public LeaseBusinessProgressHistoryAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each of the seven rows gets its own type. A holder
        // is therefore only reused for the same position, and onCreateViewHolder can treat
        // viewType as the step index.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven whatever data is set, matching switch cases 0 to 6. If steps
        // are added or removed, the count, the cases and the end-layout check on viewType 6 must
        // all change together.
        return 7;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 6 is the last step, which gets the end variant of the timeline layout. Every
        // earlier step uses the regular item.
        if (viewType == 6) {
            View view1 = View.inflate(mContext, R.layout.item_timeline_simpletext_end, null);
            // Each row view gets the adapter as its click listener. onClick then looks up the step
            // through the tag set during binding.
            view1.setOnClickListener(this);
            return new SimpleTextViewHolder(view1, 0, false);
        }
        View simpleTextView = View.inflate(mContext, R.layout.item_timeline_simpletext, null);
        simpleTextView.setOnClickListener(this);
        return new SimpleTextViewHolder(simpleTextView, 0, false);

    }

    public void setLease(LeaseBusiness lease) {
        this.lease = lease;
        // Replacing the lease rebinds all seven rows.
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Replacing progress also rebinds every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns SimpleTextViewHolder.
        SimpleTextViewHolder holder = (SimpleTextViewHolder) viewHolder;
        SpannableStringBuilder spannableString;
        UnderlineSpan span = new UnderlineSpan();

        switch (position) {
            case 0:
                // Step 0 reads the flag the other way round from the later steps. A progress of 1
                // shows the in-progress label with the progress_1_ing drawable. Any other value,
                // or a null record, shows completed. For example, progress 2 gives the completed
                // text on progress_1_n.
                if (businessRecord == null || businessRecord.getProgress() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_n));
                    spannableString = new SpannableStringBuilder("发布委托出租-已完成");
                    span = new UnderlineSpan();
                    // The underline spans the whole label, from 0 to length.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from being
                    // underlined.
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_ing));
                    spannableString = new SpannableStringBuilder("发布委托出租-进行中");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
            case 1:
                // Steps 1 to 4 share one rule: a flag equal to exactly 1 means done and uses
                // progress_2_n. A null record or any other value means not done and uses
                // progress_2_h. For example, getIsVerify returning 0 shows the not-completed
                // verification label.
                if (businessRecord == null || businessRecord.getIsVerify() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    spannableString = new SpannableStringBuilder("出租房源产权认证-未完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    spannableString = new SpannableStringBuilder("出租房源产权认证-已完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
            case 2:
                // The rule is the same as for step 1, but it is driven by the commission contract
                // flag.
                if (businessRecord == null || businessRecord.getHasCommissionContract() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    spannableString = new SpannableStringBuilder("签署委托出租合同-未完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    spannableString = new SpannableStringBuilder("签署委托出租合同-已完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
            case 3:
                // Here the viewing flag decides the label, with 1 as the only done value.
                if (businessRecord == null || businessRecord.getHasTakeLook() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    spannableString = new SpannableStringBuilder("客户看房-未完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    spannableString = new SpannableStringBuilder("客户看房-已完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
            case 4:
                // This step tests the lease contract flag, with the same 1-means-done rule.
                if (businessRecord == null || businessRecord.getHasleaseContract() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    spannableString = new SpannableStringBuilder("签署/上传租房合同-未完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    spannableString = new SpannableStringBuilder("签署/上传租房合同-已完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
            case 5:
                // Step 5 checks no record flag, so it always shows the not-completed label on
                // progress_2_h.
                holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                spannableString = new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
                span = new UnderlineSpan();
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spannableString);
                break;
            case 6:
                // The final step uses the progress_3 drawable pair instead of progress_2, with 1
                // meaning the service has been rated.
                if (businessRecord == null || businessRecord.getHasComment() != 1) {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_h));
                    spannableString = new SpannableStringBuilder("服务评价-未完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                } else {
                    holder.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_n));
                    spannableString = new SpannableStringBuilder("服务评价-已完成");
                    span = new UnderlineSpan();
                    spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
                break;
        }
        // The tag is stored at bind time. After a rebind, onClick therefore reports the step this
        // view currently shows.
        holder.itemView.setTag(position);
    }

    /*注册点击事件*/
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored. The tag is always the Integer position stored
        // in onBindViewHolder, so it unboxes to a step index from 0 to 6.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setBusinessRecord(LeaseBusinessRecord businessRecord) {
        // A null record is accepted and sends every step back to its default display.
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    /**
     * The position passed to onItemClick is the timeline step index, from 0 to 6.
     */
    public interface MyItemClickListener {
        void onItemClick(View v, int position);
    }
}
