/*
 * Base for single-column filter lists in which every row is item_single_text and subclasses supply
 * the row text through provideText. A new row gets a holder stored in the view's tag, and reused
 * rows fetch it back instead of searching the view again.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.view.filter.adapter.BaseBaseAdapter;
import srba.siss.jyt.jytadmin.view.filter.view.FilterCheckedTextView;

public abstract class FilterListAdapter<T> extends BaseBaseAdapter<T> {

    private final LayoutInflater inflater;

    public FilterListAdapter(List<T> list, Context context) {
        super(list, context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FilterItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_single_text,
                    parent, false);

            holder = new FilterItemHolder();

            // The cast requires item_single_text's root to be a FilterCheckedTextView. The hook
            // below runs only when a row is newly inflated, not when one is reused.
            holder.checkedTextView = (FilterCheckedTextView) convertView;
            initCheckedTextView(holder.checkedTextView);

            convertView.setTag(holder);

        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }
        // list is inherited from BaseBaseAdapter.
        final T data = list.get(position);
        holder.checkedTextView.setText(provideText(data));
        return convertView;
    }

    /**
     * Empty by default. Overrides can style the view once, and the styling survives reuse because
     * reused rows skip this call.
     */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    /**
     * Called on every bind, so it must return the text for the given item alone.
     */
    public abstract String provideText(T item);

    public static class FilterItemHolder {
        FilterCheckedTextView checkedTextView;
    }
}
