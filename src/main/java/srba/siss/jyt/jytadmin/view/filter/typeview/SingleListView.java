/*
 * Shows one flat filter list and hands the data item of a clicked row to its listener, while the
 * ListView's single choice mode keeps that row checked. adapter and onItemClick must be set before
 * rows are clicked or filled.
 */
package srba.siss.jyt.jytadmin.view.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import srba.siss.jyt.jytadmin.view.filter.adapter.BaseBaseAdapter;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterItemClickListener;

/**
 * A single-choice list for the filter menu; the clicked row stays checked.
 */
public class SingleListView<DATA> extends ListView {

    private BaseBaseAdapter<DATA> mAdapter;
    private OnFilterItemClickListener<DATA> mOnItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up in the adapter by position, so it comes from the list last
                // passed to setList.
                mOnItemClickListener.onItemClick(mAdapter.getItem(position));
            }
        });
    }

    public SingleListView<DATA> adapter(BaseBaseAdapter<DATA> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<DATA> onItemClick(OnFilterItemClickListener<DATA> listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /** checkedPosition -1 checks no row. */
    public void setList(List<DATA> list, int checkedPosition) {
        mAdapter.setList(list);
        // Clears the old check first, since checks are kept by position and would otherwise stay
        // on the same row of the new list.
        clearChoices();
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        }
    }
}
