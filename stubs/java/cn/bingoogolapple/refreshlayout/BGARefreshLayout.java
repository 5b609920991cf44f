// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout), written from the app's callers.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps exactly one content view (a RecyclerView here). Pulling the content down while it is at its
 * top, or beginRefreshing(), starts a refresh; a RecyclerView that comes to rest at its bottom asks
 * the delegate for the next page, when the refresh view holder enables loading more.
 */
public class BGARefreshLayout extends LinearLayout {
    private static final int IDLE = 0;

    private final int touchSlop;
    private final float releaseDistance;
    private View content;
    private BGARefreshViewHolder viewHolder;
    private BGARefreshLayoutDelegate delegate;
    private boolean showLoadingMoreView;
    private int state = IDLE;
    private boolean loadingMore;
    private float downY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Release to refresh is a fixed 60 dp of finger travel here, where BGARefreshLayout
        // measures the pull against its header's height.
        releaseDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        // The content takes all the height the header and footer leave.
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // Loading more is wired only for a RecyclerView content, while BGARefreshLayout also
        // detects the bottom of other scrolling views such as list and scroll views.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        viewHolder = refreshViewHolder;
        addView(viewHolder.header(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (viewHolder.footer() != null) {
            addView(viewHolder.footer(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        showLoadingMoreView = isShowLoadingMoreView;
    }

    /** Enters the refreshing state first, then calls the delegate on this thread. */
    public void beginRefreshing() {
        if (state == BGARefreshViewHolder.REFRESHING || delegate == null) {
            return;
        }
        setState(BGARefreshViewHolder.REFRESHING);
        delegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        if (state == BGARefreshViewHolder.REFRESHING) {
            setState(IDLE);
        }
    }

    public void endLoadingMore() {
        if (loadingMore) {
            loadingMore = false;
            viewHolder.footer().setVisibility(GONE);
        }
    }

    private void beginLoadingMore() {
        if (loadingMore || state != IDLE || delegate == null || viewHolder == null || viewHolder.footer() == null) {
            return;
        }
        loadingMore = true;
        if (showLoadingMoreView) {
            viewHolder.footer().setVisibility(VISIBLE);
        }
        if (!delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            endLoadingMore();
        }
    }

    private void setState(int newState) {
        state = newState;
        if (viewHolder != null) {
            // The header is only shown or hidden with new text here; it does not slide with the
            // finger or animate back as BGARefreshLayout's header does.
            viewHolder.header().setVisibility(newState == IDLE ? GONE : VISIBLE);
            if (newState != IDLE) {
                viewHolder.showState(newState);
            }
        }
    }

    private boolean canPull() {
        return state == IDLE && !loadingMore && delegate != null && content != null
                && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop && canPull()) {
            setState(BGARefreshViewHolder.PULL_DOWN);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean pulling = state == BGARefreshViewHolder.PULL_DOWN || state == BGARefreshViewHolder.RELEASE_TO_REFRESH;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!pulling && event.getY() - downY > touchSlop && canPull()) {
                    pulling = true;
                }
                if (pulling) {
                    setState(event.getY() - downY > releaseDistance
                            ? BGARefreshViewHolder.RELEASE_TO_REFRESH : BGARefreshViewHolder.PULL_DOWN);
                }
                return pulling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == BGARefreshViewHolder.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(IDLE);
                    beginRefreshing();
                } else if (pulling) {
                    setState(IDLE);
                }
                return pulling;
            default:
                return pulling;
        }
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
