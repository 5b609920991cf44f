// Stand-in for StateLayout (com.fingdo.statelayout), written from the app's callers.
package com.fingdo.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows either its content (everything it holds in XML, moved into one frame, visible at start), an
 * error view or a no-network view. Tapping either of the last two calls the refresh listener.
 */
public class StateLayout extends FrameLayout {
    private FrameLayout content;
    private TextView errorView;
    private TextView noNetworkView;
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The frame keeps the children's own visibility untouched while the content is hidden.
        content = new FrameLayout(getContext());
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            content.addView(child);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView = addStateView("加载失败，点击重试");
        noNetworkView = addStateView("网络不可用，点击重试");
    }

    private TextView addStateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.refreshClick();
                }
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        refreshListener = listener;
    }

    public void showContentView() {
        show(content);
    }

    public void showErrorView() {
        show(errorView);
    }

    public void showNoNetworkView() {
        show(noNetworkView);
    }

    private void show(View shown) {
        content.setVisibility(shown == content ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
        noNetworkView.setVisibility(shown == noNetworkView ? VISIBLE : GONE);
    }

    public interface OnViewRefreshListener {
        void refreshClick();
    }
}
