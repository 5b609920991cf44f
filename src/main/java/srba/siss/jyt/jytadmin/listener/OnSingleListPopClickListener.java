/*
 * Callback pair for a list popup: item chosen with its position, or tap outside.
 */
package srba.siss.jyt.jytadmin.listener;

/**
 * 列表 PopupWindow 点击事件回调
 */
public interface OnSingleListPopClickListener<DATA> {
    void onPopWindowClick(int position, DATA data);

    void onOutClick();
}
