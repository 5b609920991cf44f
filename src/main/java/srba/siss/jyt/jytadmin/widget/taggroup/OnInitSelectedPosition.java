package srba.siss.jyt.jytadmin.widget.taggroup;

/**
 * Implemented by a FlowTagLayout adapter whose items can start out selected.
 */
public interface OnInitSelectedPosition {
    /**
     * Asked once per position each time FlowTagLayout rebuilds its tags.
     */
    boolean isSelectedPosition(int position);
}
