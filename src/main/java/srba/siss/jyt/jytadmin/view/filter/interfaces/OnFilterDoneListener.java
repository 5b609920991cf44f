package srba.siss.jyt.jytadmin.view.filter.interfaces;

import java.util.List;

/**
 * Receives the choices made in the drop-down filter menu.
 */
public interface OnFilterDoneListener {

    /** A list pick: position 0 region, 1 price or rent, 2 house type. */
    void onFilterDone(int position, String positionTitle, String urlValue);

    /** The grid under "更多" (position 3): one list of chosen texts per group. */
    void onFilterDone(int position, List<List<String>> selected);
}
