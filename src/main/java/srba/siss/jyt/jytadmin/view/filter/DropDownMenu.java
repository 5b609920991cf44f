package srba.siss.jyt.jytadmin.view.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.adapter.CooperationMenuAdapter;
import srba.siss.jyt.jytadmin.view.filter.util.UIUtil;

/**
 * A row of filter tabs above the screen's content. In XML it holds exactly one child, the
 * content. Tapping a tab opens its filter view over the dimmed content; tapping it again, or the
 * dimmed part, closes it.
 * Children after inflation: 0 the tab row (one TextView per menu), 1 a FrameLayout holding the
 * content, the dim background and the menu views, in that order.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout mTabRow;
    private final FrameLayout mContainer;
    private final View mMask;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mMenuViews = new ArrayList<>();
    private final int mAccentColor;
    /**
     * Index of the open menu, -1 when none; at most one menu is open at a time.
     */
    private int mOpenPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
        mTabRow = new LinearLayout(context);
        mTabRow.setBackgroundColor(Color.WHITE);
        mContainer = new FrameLayout(context);
        mMask = new View(context);
        // Black at alpha 0x88, about 53 percent, dims the content behind an open menu.
        mMask.setBackgroundColor(0x88000000);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects exactly one XML child, the content; it is moved into mContainer below the tab
        // row.
        View content = getChildAt(0);
        removeView(content);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the container all height left under the tab row.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mContainer.addView(content, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The mask is added after the content so it draws over it; menu views come later still.
        mContainer.addView(mMask, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Call after inflation and only once: menu views must be added after the mask to draw above
     * it, and each call appends tabs without removing old ones.
     */
    public void setMenuAdapter(CooperationMenuAdapter adapter) {
        int pad = UIUtil.dp(getContext(), 12);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOpenPosition == position) {
                        close();
                    } else {
                        open(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly: four tabs get a quarter each.
            mTabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTabs.add(tab);
            // Runs after mTabs.add, since showTab looks the tab up by position.
            showTab(i, false);

            View menuView = adapter.getView(i);
            menuView.setVisibility(GONE);
            // Touches on the menu view stay there instead of reaching the dim background.
            menuView.setClickable(true);
            // Wrap-content height leaves the dimmed mask visible below the menu, where a tap
            // closes it.
            mContainer.addView(menuView, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mMenuViews.add(menuView);
        }
    }

    /** Shows text as the tab's title, such as the value picked in its menu. */
    public void setPositionIndicatorText(int position, String text) {
        // position must be below the menu count, or the list throws.
        mTabs.get(position).setText(text);
    }

    public void close() {
        if (mOpenPosition == -1) {
            return;
        }
        mMenuViews.get(mOpenPosition).setVisibility(GONE);
        showTab(mOpenPosition, false);
        mMask.setVisibility(GONE);
        mOpenPosition = -1;
    }

    private void open(int position) {
        // Hides the previous menu and resets its tab before the new one opens.
        close();
        mOpenPosition = position;
        mMenuViews.get(position).setVisibility(VISIBLE);
        showTab(position, true);
        mMask.setVisibility(VISIBLE);
    }

    /** The open tab is drawn in the accent colour with an up arrow, the others with a down arrow. */
    private void showTab(int position, boolean open) {
        int color = open ? mAccentColor : Color.DKGRAY;
        TextView tab = mTabs.get(position);
        tab.setTextColor(color);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow(open, color), null);
    }

    private Drawable arrow(boolean up, int color) {
        Path path = new Path();
        // The triangle is drawn in a 1×1 box that PathShape scales to 8×5 dp; up puts the base at
        // the bottom and the tip at the top.
        path.moveTo(0, up ? 1 : 0);
        path.lineTo(1, up ? 1 : 0);
        path.lineTo(0.5f, up ? 0 : 1);
        path.close();
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 1, 1));
        arrow.getPaint().setColor(color);
        arrow.setIntrinsicWidth(UIUtil.dp(getContext(), 8));
        arrow.setIntrinsicHeight(UIUtil.dp(getContext(), 5));
        return arrow;
    }
}
