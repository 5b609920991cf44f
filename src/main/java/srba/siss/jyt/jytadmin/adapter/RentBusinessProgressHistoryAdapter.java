/*
 * Renders a fixed seven-step rental commission timeline in a RecyclerView, where each row is a
 * SimpleTextViewHolder whose title gets a status drawable and a fully underlined label. Each row's
 * status comes from the RentBusinessRecord passed to setBusinessRecord: most rows show in progress
 * when getProgress() equals that row's value, otherwise completed when a per-step flag is 1,
 * otherwise not completed. Each setter calls notifyDataSetChanged, so all seven rows rebind.
 * Binding tags every row view with its position, and the shared onClick reads that tag to pass the
 * position to the listener set with setOnItemClickListener.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.viewholder.SimpleTextViewHolder;
import srba.siss.jyt.jytadmin.bean.RentBusiness;
import srba.siss.jyt.jytadmin.bean.RentBusinessRecord;

/**
 * @Description: 委托租房历史进度adapter
 */
public class RentBusinessProgressHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    // 租房信息
    private RentBusiness rent = null;

    private int progress;

    /**
     * Source of every status choice in onBindViewHolder. While it is null, row 0 shows its
     * completed label and every other row its not-completed label.
     */
    RentBusinessRecord businessRecord;

    /**
     * Used to inflate the row layouts and to load the status drawables.
     */
    private Context mContext;

    public RentBusinessProgressHistoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Because getItemViewType returns the position, viewType 6 only ever means the last row, which
     * gets the end-of-timeline layout; rows 0 to 5 share the plain layout. Both views get this
     * adapter as click listener so onClick can read the tag set at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 6) { // 最后一项
            View view = View.inflate(mContext, R.layout.item_timeline_simpletext_end, null);
            view.setOnClickListener(this);
            return new SimpleTextViewHolder(view, 0, false);
        }
        View view = View.inflate(mContext, R.layout.item_timeline_simpletext, null);
        view.setOnClickListener(this);
        return new SimpleTextViewHolder(view, 0, false);
    }

    /**
     * Stores the rental info and rebinds all seven rows.
     */
    public void setRent(RentBusiness rent) {
        this.rent = rent;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the value and rebinds all seven rows.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        this.notifyDataSetChanged();
    }

    /**
     * Within each case the progress test comes first, so a matching getProgress() wins over the
     * completion flag: at position 2, progress 3 with getHasCommissionContract() 1 still shows the
     * in-progress label on progress_2_ing. A progress value that no case tests, such as 5, leaves
     * every row to its flag.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnderlineSpan mUnderlineSpan = new UnderlineSpan();
        SpannableStringBuilder str;

        switch (position) {
            case 0:
                // Row 0 has only two states: in progress when getProgress() is 1, and completed in
                // all other cases, including a null record.
                if (businessRecord != null && businessRecord.getProgress() == 1) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_ing));
                    str = new SpannableStringBuilder("发布委托租房需求-进行中");
                    // The underline spans the whole label, from 0 to its length; the same pattern
                    // repeats for every label below.
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_n));
                    str = new SpannableStringBuilder("发布委托租房需求-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                }
                break;
            case 1:
                // Rows 1 to 4 use the progress_2 drawables: _ing is paired with the in-progress
                // label, _n with completed and _h with not completed.
                if (businessRecord != null && businessRecord.getProgress() == 2) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                    str = new SpannableStringBuilder("租客完成实名认证-进行中");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else if (businessRecord != null && businessRecord.getIsVerify() == 1) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    str = new SpannableStringBuilder("租客完成实名认证-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    str = new SpannableStringBuilder("租客完成实名认证-未完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                }
                break;
            case 2:
                // Row 2 is in progress at progress value 3 and completed when
                // getHasCommissionContract() is 1.
                if (businessRecord != null && businessRecord.getProgress() == 3) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                    str = new SpannableStringBuilder("签署委托租房合同-进行中");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else if (businessRecord != null && businessRecord.getHasCommissionContract() == 1) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    str = new SpannableStringBuilder("签署委托租房合同-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    str = new SpannableStringBuilder("签署委托租房合同-未完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                }
                break;
            case 3:
                // Row 3 is in progress at progress value 4 and completed when getHasTakeLook() is
                // 1.
                if (businessRecord != null && businessRecord.getProgress() == 4) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                    str = new SpannableStringBuilder("线下看房-进行中");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else if (businessRecord != null && businessRecord.getHasTakeLook() == 1) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    str = new SpannableStringBuilder("线下看房-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    str = new SpannableStringBuilder("线下看房-未完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                }
                break;
            case 4:
                // Row 4 is in progress at progress value 6 and completed when
                // getHasleaseContract() is 1.
                if (businessRecord != null && businessRecord.getProgress() == 6) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                    str = new SpannableStringBuilder("签署/上传租房合同-进行中");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else if (businessRecord != null && businessRecord.getHasleaseContract() == 1) {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                    str = new SpannableStringBuilder("签署/上传租房合同-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                    holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                    str = new SpannableStringBuilder("签署/上传租房合同-未完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder0.tv_title.setText(str);
                }
                break;
            case 5:
                // Row 5 reads nothing from the record and always shows the not-completed drawable
                // and label.
                SimpleTextViewHolder holder0 = (SimpleTextViewHolder) holder;
                holder0.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                str = new SpannableStringBuilder("按照指引办理租房登记备案-未完成");
                str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder0.tv_title.setText(str);
                break;
            case 6:
                // The last row uses the progress_3 drawables, is in progress at value 11 and
                // completed when getHasComment() is 1.
                if (businessRecord != null && businessRecord.getProgress() == 11) {
                    SimpleTextViewHolder holder6 = (SimpleTextViewHolder) holder;
                    holder6.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_ing));
                    str = new SpannableStringBuilder("服务评价-进行中");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder6.tv_title.setText(str);
                } else if (businessRecord!= null && businessRecord.getHasComment() == 1) {
                    SimpleTextViewHolder holder6 = (SimpleTextViewHolder) holder;
                    holder6.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_n));
                    str = new SpannableStringBuilder("服务评价-已完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder6.tv_title.setText(str);
                } else {
                    SimpleTextViewHolder holder6 = (SimpleTextViewHolder) holder;
                    holder6.tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_h));
                    str = new SpannableStringBuilder("服务评价-未完成");
                    str.setSpan(mUnderlineSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder6.tv_title.setText(str);
                }
                break;

            default:
                break;
        }

        // Stores the bound position for onClick; it is rewritten on every bind, so a recycled view
        // reports the row it currently shows.
        holder.itemView.setTag(position);
    }

    /**
     * Row tap callback; the position is the tag from onBindViewHolder, so it lies in 0 to 6.
     */
    public static interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }

    private MyItemClickListener mItemClickListener;

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until a listener is set; the cast unboxes the Integer tag written in
        // onBindViewHolder.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Every status is derived from this record, so replacing it rebinds all seven rows; null
     * resets them to the defaults noted on the field.
     */
    public void setBusinessRecord(RentBusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The timeline length is fixed at seven steps, independent of any data set on the adapter.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position lets onCreateViewHolder give position 6 the end layout, and
        // holders are only reused for the same row.
        return position;
    }

}
