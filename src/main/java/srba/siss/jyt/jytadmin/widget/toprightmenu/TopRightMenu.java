/*
 * Builds a vertical list of plain text rows inside a focusable PopupWindow that also closes on
 * outside touches. addMenuList appends a row per item, numbering rows by their order in the whole
 * popup. A row's click reports its number to the current listener and dismisses the popup;
 * showAsDropDown opens it under an anchor view.
 */
package srba.siss.jyt.jytadmin.widget.toprightmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import srba.siss.jyt.jytadmin.view.filter.util.UIUtil;

/**
 * A popup listing the texts of its MenuItems. A click reports the item's position and closes the
 * popup.
 */
public class TopRightMenu {

    private final Activity mActivity;
    private final LinearLayout mMenuLayout;
    private final PopupWindow mPopupWindow;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public TopRightMenu(Activity activity) {
        mActivity = activity;
        mMenuLayout = new LinearLayout(activity);
        mMenuLayout.setOrientation(LinearLayout.VERTICAL);
        mPopupWindow = new PopupWindow(mMenuLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setBackground(int drawableRes) {
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, drawableRes));
    }

    /** The items carry text only, so there is no icon to show or hide. */
    public TopRightMenu showIcon(boolean show) {
        // Returns itself unchanged so it can stay in a call chain.
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        mPopupWindow.setAnimationStyle(style);
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> items) {
        int padH = UIUtil.dp(mActivity, 20);
        int padV = UIUtil.dp(mActivity, 10);
        for (MenuItem item : items) {
            // The number is the row count before this row is added, so a second call continues:
            // three items then two get 0 to 2, then 3 to 4.
            final int position = mMenuLayout.getChildCount();
            TextView textView = new TextView(mActivity);
            textView.setText(item.getText());
            // setTextSize with a plain float takes scaled pixels, so the rows follow the font
            // scale.
            textView.setTextSize(15);
            textView.setTextColor(Color.DKGRAY);
            textView.setPadding(padH, padV, padH, padV);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so it may be set after
                    // addMenuList.
                    mOnMenuItemClickListener.onMenuItemClick(position);
                    mPopupWindow.dismiss();
                }
            });
            mMenuLayout.addView(textView);
        }
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
        return this;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
