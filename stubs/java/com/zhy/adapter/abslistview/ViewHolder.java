// Stand-in for base-adapter (com.zhy.adapter.abslistview), written from the app's callers.
package com.zhy.adapter.abslistview;

import android.util.SparseArray;
import android.view.View;

/** Holds one list cell's view and the child views looked up in it. */
public class ViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
