/*
 * Keeps the current choices of a list screen's drop-down filter menu so they can be read back or
 * restored. Every field has a plain getter and setter. Nothing is checked or derived.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * State of a list screen's drop-down filter menu.
 */
public class FilterBean {

    /**
     * position is a plain int that is 0 until set. No range is enforced here.
     */
    private int position;
    private String positionTitle;
    /**
     * The left and right picks of a two-column list are kept apart, so each column can be set on
     * its own.
     */
    private String doubleListLeft;
    private String doubleListRight;
    private String title2;
    private String title3;
    /**
     * Each inner list is one group of grid choices. The setter stores the given reference without
     * copying, so later changes to that list show through here.
     */
    private List<List<String>> listOfGrid;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPositionTitle() {
        return positionTitle;
    }

    public void setPositionTitle(String positionTitle) {
        this.positionTitle = positionTitle;
    }

    public String getDoubleListLeft() {
        return doubleListLeft;
    }

    public void setDoubleListLeft(String doubleListLeft) {
        this.doubleListLeft = doubleListLeft;
    }

    public String getDoubleListRight() {
        return doubleListRight;
    }

    public void setDoubleListRight(String doubleListRight) {
        this.doubleListRight = doubleListRight;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public List<List<String>> getListOfGrid() {
        return listOfGrid;
    }

    public void setListOfGrid(List<List<String>> listOfGrid) {
        this.listOfGrid = listOfGrid;
    }
}
