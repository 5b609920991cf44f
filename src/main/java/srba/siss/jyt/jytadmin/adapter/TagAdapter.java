package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.widget.taggroup.OnInitSelectedPosition;

/**
 * Tags of a FlowTagLayout, one item_tag text per item. The items named in setSelectedTag start
 * selected: FlowTagLayout asks isSelectedPosition each time it rebuilds its tags.
 */
public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private final List<String> mSelectedTags = new ArrayList<>();

    public TagAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused. Each call inflates a new item_tag view.
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
        // Uses the same String.valueOf text that isSelectedPosition compares, so the item's
        // toString decides both the label and the selection. A null item reads "null".
        textView.setText(String.valueOf(mDataList.get(position)));
        return textView;
    }

    /**
     * Appends the items after those already shown.
     */
    public void onlyAddAll(List<T> datas) {
        // Keeps the current items and adds after them. Nothing here clears the list.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Marks the items whose text is one of these tags as selected.
     */
    public void setSelectedTag(String... tags) {
        // Replaces the earlier selection instead of adding to it. Calling it with no tags clears
        // every selection.
        mSelectedTags.clear();
        mSelectedTags.addAll(Arrays.asList(tags));
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Matches by text, so every item with the same text as a selected tag is selected.
        return mSelectedTags.contains(String.valueOf(mDataList.get(position)));
    }
}
