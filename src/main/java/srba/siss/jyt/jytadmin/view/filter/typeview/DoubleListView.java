/*
 * Pairs two single-choice lists in equal halves of a horizontal layout for two-level filter picks.
 * The caller wires it through the chaining setters: both adapters and both listeners must be set
 * before the lists are filled or clicked. A left click asks the left listener for the clicked
 * item's children and loads them into the right list. A right click reports the checked left item
 * together with the clicked right item. The ListViews' single choice mode holds the checks, so the
 * left list's checked row is what links a right pick to its parent.
 */
package srba.siss.jyt.jytadmin.view.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import srba.siss.jyt.jytadmin.view.filter.adapter.SimpleTextAdapter;

/**
 * Two lists side by side: a left click fills the right list with that item's children, a right
 * click reports the pair.
 */
public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout {

    private final ListView lv_left;
    private final ListView lv_right;
    private SimpleTextAdapter<LEFTD> mLeftAdapter;
    private SimpleTextAdapter<RIGHTD> mRightAdapter;
    private OnLeftItemClickListener<LEFTD, RIGHTD> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> mOnRightItemClickListener;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        lv_left = new ListView(context);
        lv_right = new ListView(context);
        lv_left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_right.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Width 0 with weight 1 for each list gives the two lists equal halves of the width.
        addView(lv_left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(lv_right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The returned children replace the right list, and -1 leaves no right row
                // checked, because an old check would point at a row of the previous list.
                List<RIGHTD> rightList = mOnLeftItemClickListener.provideRightList(
                        mLeftAdapter.getItem(position), position);
                setRightList(rightList, -1);
            }
        });
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent is read from the left list's checked position rather than stored, so
                // it is the left row last clicked or checked through setLeftList.
                LEFTD leftItem = mLeftAdapter.getItem(lv_left.getCheckedItemPosition());
                mOnRightItemClickListener.onRightItemClick(leftItem, mRightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> adapter) {
        mLeftAdapter = adapter;
        lv_left.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> adapter) {
        mRightAdapter = adapter;
        lv_right.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        mOnLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        mOnRightItemClickListener = listener;
        return this;
    }

    /** checkedPosition -1 checks no row. */
    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        setList(lv_left, mLeftAdapter, list, checkedPosition);
    }

    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        setList(lv_right, mRightAdapter, list, checkedPosition);
    }

    private static <T> void setList(ListView listView, SimpleTextAdapter<T> adapter, List<T> list, int checkedPosition) {
        adapter.setList(list);
        // Checks are kept by position, so the previous check is dropped before the new row is
        // checked; otherwise a stale index would stay marked on the new data.
        listView.clearChoices();
        if (checkedPosition != -1) {
            listView.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return lv_left;
    }

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        /** The children of the clicked left item, shown in the right list. */
        List<RIGHTD> provideRightList(LEFTD item, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD item, RIGHTD childItem);
    }
}
