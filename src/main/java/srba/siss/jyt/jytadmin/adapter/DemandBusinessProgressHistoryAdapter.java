/*
 * Draws a fixed twelve-step timeline of a purchase's progress in a RecyclerView, one row per step.
 * getItemViewType returns the position itself, so onCreateViewHolder can give the last row (type
 * 11) its own end layout. onBindViewHolder picks each row's underlined label and background by
 * position, and for most steps it reads a flag from the DemandBusinessRecord. The setters store
 * their value and call notifyDataSetChanged, so all rows are rebound. Clicks go to the adapter
 * itself, which passes the view and the position held in the view's tag to the registered
 * MyItemClickListener.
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
import srba.siss.jyt.jytadmin.bean.DemandBusiness;
import srba.siss.jyt.jytadmin.bean.DemandBusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseResource;

/**
 * This Class is DemandBusinessProgressHistory Adapter.
 *
 */
public class DemandBusinessProgressHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private DemandBusiness demand;
    private HouseResource house;
    private int progress;
    /**
     * Source of the done or not-done flags, set through setBusinessRecord. While it is null, every
     * step that checks a flag shows as 未完成.
     */
    DemandBusinessRecord businessRecord;
    /**
     * The context is kept for inflating rows in onCreateViewHolder and for loading the background
     * drawables in onBindViewHolder.
     */
    public DemandBusinessProgressHistoryAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Null until setOnItemClickListener is called, and clicks are dropped while it is null.
     */
    private MyItemClickListener mItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position, so 11 is the last of the twelve rows and gets the end
        // layout. Every other position uses the plain timeline row.
        if(viewType==11) {
            View tempView = View.inflate(mContext, R.layout.item_timeline_simpletext_end, null);
            // The listener is attached once, when the view is created. The position reported on a
            // click comes from the tag written in onBindViewHolder, not from anything set here.
            tempView.setOnClickListener(this);
            return new SimpleTextViewHolder(tempView, 0, false);
        }
        View tempView = View.inflate(mContext, R.layout.item_timeline_simpletext, null);
        tempView.setOnClickListener(this);
        return new SimpleTextViewHolder(tempView, 0, false);
    }

    /**
     * Each of these setters stores its value and then rebinds every row through
     * notifyDataSetChanged.
     */
    public void setDemand(DemandBusiness demand) {
        this.demand = demand;
        notifyDataSetChanged();
    }
    public void setHouse(HouseResource house) {
        this.house = house;
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * Every branch builds its label, underlines the label over its full length and sets a
     * background. A background ending in _n is always paired with the 已完成 text, and one ending in
     * _h with 未完成.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One span is created per bind and is attached only by the single branch that runs for
        // this position.
        UnderlineSpan underlineSpan = new UnderlineSpan();
        switch (position){
            case 0:{
                // The cast holds because SimpleTextViewHolder is the only holder type
                // onCreateViewHolder creates.
                SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                // Step 0 has no condition: it always reads 已完成 with the progress_1_n background.
                simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_1_n));
                SpannableStringBuilder ssb = new SpannableStringBuilder("买房详情-已完成");
                ssb.setSpan(underlineSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                simpleTextViewHolder.tv_title.setText(ssb);
                break;
            }
            case 1:{
                // A flag value of 1 shows the step as done with the _n background; any other
                // value, or a null record, shows it as not done with _h.
                if(businessRecord!=null&&businessRecord.getIsVerify()==1) {
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("实名认证-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    simpleTextViewHolder.tv_title.setText(ssb2);
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("实名认证-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 2:{
                // Steps 2 to 5, 8 and 9 follow the same rule as step 1, each with its own flag.
                // Only a value of exactly 1 counts as done, so 0 or 2 both give 未完成 and
                // progress_2_h.
                if(businessRecord!=null&&businessRecord.getHasCommissionContract()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("委托合同（买方）-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("委托合同（买方）-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 3:{
                if(businessRecord!=null&&businessRecord.getHasTakeLook()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("看房记录-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("看房记录-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 4:{
                if(businessRecord!=null&&businessRecord.getHasbuyerNoti()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("买房重要事项告知书-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("买房重要事项告知书-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 5:{
                // The null check comes first and short-circuits, so the getter is never called on
                // a missing record.
                if(businessRecord!=null&&businessRecord.getHasintermediaryContract()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("居间合同-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("居间合同-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 6:{
            // Steps 6, 7 and 10 ignore the record and always read "未完成" with the _h
            // background.
            SpannableStringBuilder ssb2 = new SpannableStringBuilder("佣金监管-未完成");
                ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                simpleTextViewHolder.tv_title.setText(ssb2);
                simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                break;
            }
            case 7:{
                SpannableStringBuilder ssb2 = new SpannableStringBuilder("定金监管-未完成");
                ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                simpleTextViewHolder.tv_title.setText(ssb2);
                simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                break;
            }
            case 8:{
                if(businessRecord!=null&&businessRecord.getHasBusinessContract()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("买卖合同-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("买卖合同-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 9:{
                if(businessRecord!=null&&businessRecord.getHasReceipt()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("收文-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_n));
                }else {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("收文-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                }
                break;
            }
            case 10:{
                SpannableStringBuilder ssb2 = new SpannableStringBuilder("解冻监管资金-未完成");
                ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                simpleTextViewHolder.tv_title.setText(ssb2);
                simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_2_h));
                break;
            }
            // The last step switches to the progress_3 backgrounds, both for done and not done, to
            // match the end layout that onCreateViewHolder gives position 11.
            case 11:{
                if(businessRecord!=null&&businessRecord.getHasComment()==1) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("服务评价-已完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_3_n));
                }else{
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder("服务评价-未完成");
                    ssb2.setSpan(underlineSpan, 0, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder)holder;
                    simpleTextViewHolder.tv_title.setText(ssb2);
                    simpleTextViewHolder.tv_title.setBackground(mContext.getDrawable(R.drawable. progress_3_h));
                }
                break;
            }
        }
        // The position is written as the tag on every bind, so a recycled view always carries its
        // current position. onClick casts this tag back to int.
        holder.itemView.setTag(position);
    }

    /**
     * Passing null returns every flag-driven step to 未完成 on the next bind.
     */
    public void setBusinessRecord(DemandBusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Reads the position from the Integer tag that onBindViewHolder stored on the item view, and
     * passes it on along with the view.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {//事件交给外面处理，或者自己拓展
            mItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Always twelve rows, one for each case 0 to 11 in onBindViewHolder, whatever data has been
     * set. Any position outside that range would match no case and get no text or background.
     */
    @Override
    public int getItemCount() {
        return 12;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a row's view for that same
     * position. This is also how onCreateViewHolder recognises the last row by type 11.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Implemented by the caller to react to a tap on a step. The position passed is in the range 0
     * to 11.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
