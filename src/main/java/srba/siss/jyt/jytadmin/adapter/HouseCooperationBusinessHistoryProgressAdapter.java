/*
 * Renders a fixed ten-step progress timeline for a house cooperation deal in a RecyclerView, one
 * row per step, each an underlined title with a background drawable chosen by position and by
 * whether that step is done. Callers push data through the setters. onBindViewHolder reads the
 * cooperation contract for row 1 and the business record's flags for rows 2, 3 and 6 to 9, while
 * rows 0, 4 and 5 show fixed text. Row clicks go through the adapter itself: onCreateViewHolder
 * makes it each row's click listener, onBindViewHolder tags the row with its position, and onClick
 * forwards that position to the registered MyItemClickListener.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.viewholder.SimpleTextViewHolder;
import srba.siss.jyt.jytadmin.bean.AppCooperationContract;
import srba.siss.jyt.jytadmin.bean.BusinessRecord;
import srba.siss.jyt.jytadmin.bean.HouseCooBusinessResult;
import srba.siss.jyt.jytadmin.util.SPUtils;

/**
 * Implements View.OnClickListener so one listener instance serves every row; the tapped row is
 * told apart only by the position tag set during binding.
 */
public class HouseCooperationBusinessHistoryProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used both to inflate row layouts and to load background drawables on every bind.
     */
    private Context mContext;
    HouseCooBusinessResult business;
    /**
     * Drives row 1 only; while null, that row shows 合作协议-未完成 with the _h background.
     */
    AppCooperationContract appCooperationContract;
    /**
     * Source of the step flags for rows 2, 3 and 6 to 9; a null record leaves all of those rows
     * not done.
     */
    BusinessRecord businessRecord;

    /**
     * Replaces the record and rebinds all ten rows, so flag changes show at once.
     */
    public void setBusinessRecord(BusinessRecord businessRecord) {
        this.businessRecord = businessRecord;
        notifyDataSetChanged();
    }

    public void setBusiness(HouseCooBusinessResult business) {
        this.business = business;
        notifyDataSetChanged();
    }

    private int progress;

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    /**
     * Only the context is required; the data fields start null, so until the setters run every
     * data-driven row shows its not-done text.
     */
    public HouseCooperationBusinessHistoryProgressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        RecyclerView.ViewHolder  viewHolder;
        // getItemViewType returns the position itself, so view types run 0 to 9: type 9, the last
        // row, gets the end-of-timeline layout and the other nine share the regular one. Because
        // each position has its own type, a holder is only ever reused for the same position.
        if (viewtype==9)
        {
            // Inflating with a null root drops the layout root's own layout parameters;
            // RecyclerView then gives the row its default ones.
            View view= View.inflate(mContext,R.layout.item_timeline_simpletext_end,null);
            // Every row shares this adapter as its click listener; onClick relies on the tag set
            // in onBindViewHolder to know which row was tapped.
            view.setOnClickListener(this);
            viewHolder=new SimpleTextViewHolder(view, 0, false);
        }
        else
        {
            View view= View.inflate(mContext,R.layout.item_timeline_simpletext,null);
            view.setOnClickListener(this);
            viewHolder=new SimpleTextViewHolder(view, 0, false);
        }



        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // One span instance is made per bind and attached to whichever title this position builds;
        // each title is underlined over its full length, from 0 to length(), with
        // exclusive-exclusive flags, so text later inserted at either edge would not be
        // underlined.
        UnderlineSpan myUnderlineSpan = new UnderlineSpan();
        switch (position)
        {
            // Row 0 always reads as done with the start-of-timeline background, whatever data is
            // set.
            case 0://第一个位置是发布房源合作
                SpannableStringBuilder ssb_house = new SpannableStringBuilder("发布房源合作-已完成");
                ssb_house.setSpan(myUnderlineSpan, 0, ssb_house.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_house);
                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_1_n));
                break;
            case 1:
                // The preference is read on every bind of row 1.
                String userId_ours=new SPUtils(mContext).getString("spId");

                if (appCooperationContract!=null) {
                    // The viewer's stored spId decides which side's fields are read: the owning
                    // side checks state, then coState, then soState; the other side checks
                    // coState, then state, then coSoState. No spId is stored for the agency
                    // account, so it then reads as the other side.
                    if(TextUtils.equals(userId_ours, appCooperationContract.getSpId())) {
                        // Owning-side outcomes: state 0 shows 待确认, state 1 defers to the nested
                        // checks, state 2 shows 已拒绝. A state outside 0 to 2 matches no branch, so
                        // the row keeps the text and background from its previous bind or from the
                        // layout.
                        if (appCooperationContract.getState() == 0) {
                            SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待确认");
                            ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                            ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                        } else if (appCooperationContract.getState() == 1) {

                            // With state 1, coState 0 shows 待合作中介同意, coState 2 shows 合作中介拒绝, and
                            // coState 1 moves on to soState; any other coState value leaves the
                            // row as it was.
                            if (appCooperationContract.getCoState() == 0) {
                                SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待合作中介同意");
                                ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                            } else if (appCooperationContract.getCoState() == 1) {
                                // soState 0 and 2 show their pending and refused texts with the
                                // _ing background; every other value, not just 1, falls to the
                                // else and shows 已完成 with the _n background. Example: state 1,
                                // coState 1, soState 3 gives 合作协议-已完成.
                                if (appCooperationContract.getSoState() == 0) {
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待机构审核");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                                } else if (appCooperationContract.getSoState() == 2) {
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-机构拒绝");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                                } else {
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-已完成");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                                }
                            } else if (appCooperationContract.getCoState() == 2) {
                                SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-合作中介拒绝");
                                ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                            }

                        } else if (appCooperationContract.getState() == 2) {
                            SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-已拒绝");
                            ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                            ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                        }
                    }else{
                        // The other side mirrors the owning side's outcomes, with coState and
                        // state swapped in order and coSoState in place of soState. Example:
                        // coState 1, state 1, coSoState 0 shows 合作协议-待机构审核; coState 0 shows 待确认
                        // whatever state holds.
                        if(appCooperationContract.getCoState() == 0){
                            SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待确认");
                            ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                            ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                        }else if(appCooperationContract.getCoState() == 1){

                            if(appCooperationContract.getState() ==0){
                                SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待合作中介同意");
                                ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));

                            }else if(appCooperationContract.getState() ==1){
                                // As on the owning side, any coSoState other than 0 or 2 counts as
                                // completed and gets the _n background.
                                if(appCooperationContract.getCoSoState() == 0){
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-待机构审核");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                                }else if(appCooperationContract.getCoSoState() == 2){
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-机构拒绝");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                                }else{
                                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-已完成");
                                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                                }

                            }else if(appCooperationContract.getState() ==2){
                                SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-合作中介拒绝");
                                ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                            }

                        }else if(appCooperationContract.getCoState() == 2){
                            SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-已拒绝");
                            ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                            ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_ing));
                        }

                    }




                } else {
                    // Without a contract the row takes the _h background, the same one the
                    // business-record rows use for steps not done.
                    SpannableStringBuilder ssb_cooperation = new SpannableStringBuilder("合作协议-未完成");
                    ssb_cooperation.setSpan(myUnderlineSpan, 0, ssb_cooperation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_cooperation);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 2:
                // The null check runs first, so a missing record reads as not done instead of
                // throwing. Only a flag of exactly 1 counts as done; 0, 2 or any other value shows
                // 未完成. Rows 3 and 6 to 9 follow the same rule, each on its own flag.
                if(businessRecord!=null&&businessRecord.getHasTakeLook()==1) {
                    SpannableStringBuilder ssb_tk = new SpannableStringBuilder("添加看房客户-已完成");
                    ssb_tk.setSpan(myUnderlineSpan, 0, ssb_tk.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_tk);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }else {
                    SpannableStringBuilder ssb_tk = new SpannableStringBuilder("添加看房客户-未完成");
                    ssb_tk.setSpan(myUnderlineSpan, 0, ssb_tk.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_tk);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 3:
                if(businessRecord!=null&&businessRecord.getHasMiddlecontract()==1) {
                    SpannableStringBuilder ssb_intermediary = new SpannableStringBuilder("居间合同-已完成");
                    ssb_intermediary.setSpan(myUnderlineSpan, 0, ssb_intermediary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_intermediary);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }else {
                    SpannableStringBuilder ssb_intermediary = new SpannableStringBuilder("居间合同-未完成");
                    ssb_intermediary.setSpan(myUnderlineSpan, 0, ssb_intermediary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_intermediary);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 4:
                // Rows 4 and 5 read no data and always show their not-done text and _h background,
                // whatever record or contract is set.
                SpannableStringBuilder ssb_supervisor = new SpannableStringBuilder("佣金监管-未完成");
                ssb_supervisor.setSpan(myUnderlineSpan, 0, ssb_supervisor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_supervisor);
                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                break;
            case 5:
                SpannableStringBuilder ssb_earnest = new SpannableStringBuilder("定金监管-未完成");
                ssb_earnest.setSpan(myUnderlineSpan, 0, ssb_earnest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_earnest);
                ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                break;
            case 6:
                if(businessRecord!=null&&businessRecord.getHasBusinesscontract ()==1) {
                    SpannableStringBuilder ssb_sale = new SpannableStringBuilder("买卖合同-已完成");
                    ssb_sale.setSpan(myUnderlineSpan, 0, ssb_sale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_sale);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }else{
                    SpannableStringBuilder ssb_sale = new SpannableStringBuilder("买卖合同-未完成");
                    ssb_sale.setSpan(myUnderlineSpan, 0, ssb_sale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_sale);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 7:
                if(businessRecord!=null&&businessRecord.getHasReceipt()==1) {
                    SpannableStringBuilder ssb_paper = new SpannableStringBuilder("收文-已完成");
                    ssb_paper.setSpan(myUnderlineSpan, 0, ssb_paper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_paper);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }else{
                    SpannableStringBuilder ssb_paper = new SpannableStringBuilder("收文-未完成");
                    ssb_paper.setSpan(myUnderlineSpan, 0, ssb_paper.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_paper);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 8:
                if(businessRecord!=null&&businessRecord.getHasBuyerConfirm()==1) {
                    SpannableStringBuilder ssb_buyerconfirm = new SpannableStringBuilder("买方交易结果确认-已完成");
                    ssb_buyerconfirm.setSpan(myUnderlineSpan, 0, ssb_buyerconfirm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_buyerconfirm);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_n));
                }else{
                    SpannableStringBuilder ssb_buyerconfirm = new SpannableStringBuilder("买方交易结果确认-未完成");
                    ssb_buyerconfirm.setSpan(myUnderlineSpan, 0, ssb_buyerconfirm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_buyerconfirm);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_2_h));
                }
                break;
            case 9:
                // The last row uses the progress_3 drawables instead of progress_2, pairing with
                // the end layout inflated for view type 9.
                if(businessRecord!=null&&businessRecord.getHasComment()==1) {
                    SpannableStringBuilder ssb_comment = new SpannableStringBuilder("服务评价-已完成");
                    ssb_comment.setSpan(myUnderlineSpan, 0, ssb_comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_comment);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_n));
                }else{
                    SpannableStringBuilder ssb_comment = new SpannableStringBuilder("服务评价-未完成");
                    ssb_comment.setSpan(myUnderlineSpan, 0, ssb_comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SimpleTextViewHolder) viewholder).tv_title.setText(ssb_comment);
                    ((SimpleTextViewHolder) viewholder).tv_title.setBackground(mContext.getDrawable(R.drawable.progress_3_h));
                }
                break;
        }
        // The position is stored as the tag on every bind, boxed to Integer, so onClick can cast
        // it back and report which row was tapped.
        viewholder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Always ten rows, whatever data is set, matching cases 0 to 9 in onBindViewHolder and the
        // type-9 check in onCreateViewHolder; changing the count means changing both.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {

        // Giving each row its own view type is what lets onCreateViewHolder pick the end layout
        // for position 9 alone.
        return position;
    }


    /**
     * Optional; while it is null, row clicks are dropped.
     */
    private HouseCooperationBusinessHistoryProgressAdapter.MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        /**
         * postion is the position read from the row's tag, from 0 to 9.
         */
        public void onItemClick(View view, int postion);


    }

    public void setOnItemClickListener(HouseCooperationBusinessHistoryProgressAdapter.MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The Integer tag is unboxed here, so the row must have passed through
            // onBindViewHolder before a click arrives.
            mItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public AppCooperationContract getAppCooperationContract() {
        return appCooperationContract;
    }

    /**
     * Unlike the other setters this does not call notifyDataSetChanged, so row 1 shows the new
     * contract only after a later rebind, for example from setBusinessRecord or setProgress; the
     * spId comparison also happens only at bind time.
     */
    public void setAppCooperationContract(AppCooperationContract appCooperationContract) {
        this.appCooperationContract = appCooperationContract;
    }

}
