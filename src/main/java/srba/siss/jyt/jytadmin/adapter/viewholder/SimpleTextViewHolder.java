package srba.siss.jyt.jytadmin.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.R;

/**
 * Holds the text of one timeline row (R.id.tv_title). The callers always pass 0 and false for
 * the two trailing arguments, which leave the holder unchanged.
 */
public class SimpleTextViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_title;

    public SimpleTextViewHolder(View itemView, int type, boolean flag) {
        super(itemView);
        // Looked up once per holder, so a bind only sets the text. It is null if the inflated
        // layout has no tv_title.
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
