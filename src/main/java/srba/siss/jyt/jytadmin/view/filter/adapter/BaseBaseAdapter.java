/*
 * Backs a filter-list adapter with a List that is not null after construction or setList, so
 * getCount and getItem have a list to read; subclasses only build the row views.
 */
package srba.siss.jyt.jytadmin.view.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a List; a null list is kept as an empty one.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {

    protected List<T> list;
    protected Context context;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows a row's place rather than its item.
        return position;
    }
}
