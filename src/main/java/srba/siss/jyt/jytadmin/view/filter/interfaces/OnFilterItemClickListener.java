package srba.siss.jyt.jytadmin.view.filter.interfaces;

/**
 * Called with the data item of the row that was clicked.
 */
public interface OnFilterItemClickListener<T> {
    /**
     * Receives the adapter's item for the clicked row, not its position.
     */
    void onItemClick(T item);
}
