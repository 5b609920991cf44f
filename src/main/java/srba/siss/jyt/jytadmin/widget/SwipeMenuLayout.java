/*
 * Lays the content across the full width and parks the menu just past its right edge, then reveals
 * the menu by scrolling this layout: scrollX 0 is closed, scrollX equal to the menu width is fully
 * open. A gesture is tracked from its down event and becomes a drag once it travels horizontally
 * beyond the touch slop. The drag moves scrollX with the finger, and release animates to open or
 * closed. It needs at least two children.
 */
package srba.siss.jyt.jytadmin.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a menu behind it. Child 0 is the row content, as wide as this layout; child 1 is
 * the menu, laid out to its right and revealed by swiping left. While the menu is open, a tap on
 * the content closes it instead of reaching the content.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        // The content is forced to the full width; its own height sets the row height, and the
        // menu is then measured to exactly that height and at most the full width.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        View menu = getChildAt(1);
        menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        getChildAt(1).layout(width, 0, width + getMenuWidth(), b - t);
    }

    private int getMenuWidth() {
        return getChildAt(1).getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // With width 1080 and a 300px menu open, content shows on x 0 to 780, so a down at 500
            // is taken by the return below and one at 900 reaches the menu.
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (mAnimator != null) {
                    // Stopping a running settle lets the new touch catch the row where it is.
                    mAnimator.cancel();
                }
                // Open and touched on the content: this layout takes the gesture, to close or drag.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalSwipe(ev)) {
                    startDragging(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isHorizontalSwipe(ev)) {
                    startDragging(ev);
                }
                if (mDragging) {
                    // A finger moving left lowers x and raises scrollX, clamped to 0..menu width:
                    // with a 300px menu, scroll 100 plus a 50px move left gives 150, and a further
                    // 400 stops at 300.
                    int x = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
                    mLastX = ev.getX();
                }
                break;
            // With a 300px menu, a release at scrollX 160 opens fully and one at 140 closes.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag settles on the nearer side; a tap closes.
                smoothScrollTo(mDragging && getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                mDragging = false;
                break;
        }
        // Returning true keeps the rest of the gesture here, including downs that no child
        // handled.
        return true;
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        return dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
    }

    private void startDragging(MotionEvent ev) {
        mDragging = true;
        // Resetting the last x avoids a jump of the slop distance on the first drag step; the
        // parent request keeps an enclosing scrolling list from taking the gesture.
        mLastX = ev.getX();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /** Slides the menu shut. */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Animates scrollX from its current value to the target over 200 ms, replacing any
        // animation still running.
        mAnimator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }
}
