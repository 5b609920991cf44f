package srba.siss.jyt.jytadmin.adapter;

import android.content.Context;
import android.view.View;

import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;

/**
 * The menus of a DropDownMenu: one title and one filter view per tab, in tab order. The views
 * report their picks to the OnFilterDoneListener they were built with.
 */
public class CooperationMenuAdapter {

    private final String[] titles;
    private final View[] views;

    /**
     * Every view slot starts null. setViewN fills slot N-1, so titles must have at least N entries
     * or the call throws ArrayIndexOutOfBoundsException.
     */
    public CooperationMenuAdapter(Context context, String[] titles, OnFilterDoneListener listener) {
        this.titles = titles;
        this.views = new View[titles.length];
    }

    public void setView1(View view) {
        views[0] = view;
    }

    public void setView2(View view) {
        views[1] = view;
    }

    public void setView3(View view) {
        views[2] = view;
    }

    public void setView4(View view) {
        views[3] = view;
    }

    public int getMenuCount() {
        return titles.length;
    }

    public String getMenuTitle(int position) {
        return titles[position];
    }

    /**
     * Null until the matching setView call has run.
     */
    public View getView(int position) {
        return views[position];
    }
}
