package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * One titled group of choices in a filter grid.
 */
public class GridListModel {

    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * The caller's list is stored as given, so later edits to it show through here.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
