/*
 * Stand-in for the Umeng share library (com.umeng.socialize), written from the app's callers: how
 * the share board looks. The board's items are plain text rows, so the item shape is not kept.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 1;
    public static final int BG_SHAPE_CIRCULAR = 1;

    /** Read by the board: 0 shows it in the middle. */
    public int position;
    public boolean titleVisible = true;
    public boolean cancelButtonVisible = true;

    public void setShareboardPostion(int position) {
        this.position = position;
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setTitleVisibility(boolean visible) {
        titleVisible = visible;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
    }
}
