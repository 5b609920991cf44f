/*
 * Builds one filter-grid cell entirely in code: a padded FrameLayout wrapping a centred
 * single-line TextView. The text colour and background are state lists keyed on the TextView's
 * selected state, so whoever sets that state changes the look without rebinding. bind sets both
 * the text and the tag.
 */
package srba.siss.jyt.jytadmin.view.betterDoubleGrid.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.util.UIUtil;

/**
 * One choice of the filter grid. The TextView carries its text as tag and takes the clicks; a
 * selected choice is shown in the accent colour.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    public ItemViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        // The FrameLayout wrapper exists so its padding spaces neighbouring cells apart; only the
        // inner TextView is drawn as the box.
        super(new FrameLayout(context));
        int pad = UIUtil.dp(context, 5);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setPadding(pad, pad, pad, pad);
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setSingleLine(true);
        // Vertical padding is one and a half pads with integer division: if pad is 15 px, 15 + 15
        // / 2 = 22 px.
        textView.setPadding(0, pad + pad / 2, 0, pad + pad / 2);
        // State lists match the first entry that fits, and the empty set fits everything, so the
        // selected entry must come first.
        textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{accent, Color.DKGRAY}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, box(context, Color.WHITE, accent));
        // The unselected box uses the same grey for fill and stroke, so the border is invisible
        // but keeps the same size as the selected one.
        background.addState(new int[]{}, box(context, 0xFFF2F2F2, 0xFFF2F2F2));
        textView.setBackground(background);
        // The listener sits on the TextView, not the item, so taps on the wrapper's padding are
        // ignored; the click handler can read the choice from the tag.
        textView.setOnClickListener(listener);
        ((FrameLayout) itemView).addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static GradientDrawable box(Context context, int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(UIUtil.dp(context, 1), stroke);
        drawable.setCornerRadius(UIUtil.dp(context, 3));
        return drawable;
    }

    public void bind(String s) {
        textView.setText(s);
        textView.setTag(s);
    }
}
