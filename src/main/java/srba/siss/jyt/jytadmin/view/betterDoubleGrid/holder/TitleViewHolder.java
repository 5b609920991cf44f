/*
 * Makes a filter-grid group heading whose whole item view is a bold black TextView, and bind sets
 * its text.
 */
package srba.siss.jyt.jytadmin.view.betterDoubleGrid.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.view.filter.util.UIUtil;

/**
 * The heading row of one group in the filter grid.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(Context context, ViewGroup parent) {
        // The item view is the TextView itself, which is why bind can cast itemView back.
        super(new TextView(context));
        int pad = UIUtil.dp(context, 10);
        TextView title = (TextView) itemView;
        // With pad at 10 dp, this gives 5 dp at the sides, 10 dp above and 5 dp below, separating
        // a heading from the group before it.
        title.setPadding(pad / 2, pad, pad / 2, pad / 2);
        title.setTextSize(14);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void bind(String title) {
        ((TextView) itemView).setText(title);
    }
}
