/*
 * Binds a list of VagueSearchModel rows to item_vague_search rows, one per element, in list order.
 * onCreateViewHolder makes this adapter each row's click listener, and onBindViewHolder stores the
 * row's position in the view's tag, so onClick can pass that position to the listener registered
 * at tap time.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.viewholder.SimpleTextViewHolder;
import srba.siss.jyt.jytadmin.bean.VagueSearchModel;

/**
 * Organisation suggestions of the login screen: one row per organisation, its name and code. A
 * tap hands the row's position to the listener.
 */
public class VagueSearchOrganAdapter extends RecyclerView.Adapter<SimpleTextViewHolder> implements View.OnClickListener {

    /**
     * Kept as given, not copied, so the caller's later edits show after a notify call; a null list
     * fails in getItemCount.
     */
    private List<VagueSearchModel> datas;

    private MyItemClickListener mItemClickListener;

    public VagueSearchOrganAdapter(List<VagueSearchModel> datas) {
        this.datas = datas;
    }

    @Override
    public SimpleTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vague_search, parent, false);
        view.setOnClickListener(this);
        // The holder ignores these two arguments and only looks up tv_title.
        return new SimpleTextViewHolder(view, 0, false);
    }

    @Override
    public void onBindViewHolder(SimpleTextViewHolder holder, int position) {
        VagueSearchModel organ = datas.get(position);
        // For name A and code 01 the row reads A（01）, with full-width brackets; a null part prints
        // as null.
        holder.tv_title.setText(organ.getName() + "（" + organ.getCode() + "）");
        // Rewritten on every bind, so a recycled view reports the row it now shows, not the one it
        // was built for.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }
}
