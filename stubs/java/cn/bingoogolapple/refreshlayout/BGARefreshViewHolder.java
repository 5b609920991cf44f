// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), written from the app's callers.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Supplies the views a BGARefreshLayout shows: a header above the content while it is pulled or
 * refreshing, and, only when loading more is enabled, a footer below it while the next page loads.
 */
public abstract class BGARefreshViewHolder {
    static final int PULL_DOWN = 1;
    static final int RELEASE_TO_REFRESH = 2;
    static final int REFRESHING = 3;

    private final TextView header;
    private final TextView footer;

    protected BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        header = makeBar(context);
        footer = isLoadingMoreEnabled ? makeBar(context) : null;
        setLoadingMoreText("加载中...");
    }

    public void setLoadingMoreText(String loadingMoreText) {
        if (footer != null) {
            footer.setText(loadingMoreText);
        }
    }

    /** The header's text in the given state. */
    abstract CharSequence headerText(int state);

    TextView header() {
        return header;
    }

    /** Null when loading more is disabled. */
    TextView footer() {
        return footer;
    }

    void showState(int state) {
        header.setText(headerText(state));
    }

    private static TextView makeBar(Context context) {
        TextView bar = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setVisibility(View.GONE);
        return bar;
    }
}
