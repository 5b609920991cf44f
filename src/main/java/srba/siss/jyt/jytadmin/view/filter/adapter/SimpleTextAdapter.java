package srba.siss.jyt.jytadmin.view.filter.adapter;

import android.content.Context;

import java.util.List;

import srba.siss.jyt.jytadmin.adapter.FilterListAdapter;

/**
 * The filter menu's single-line text list; the rows themselves are built by FilterListAdapter.
 */
public abstract class SimpleTextAdapter<T> extends FilterListAdapter<T> {

    /**
     * Adds nothing of its own; it is the adapter type that DoubleListView takes for both lists.
     */
    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
    }
}
