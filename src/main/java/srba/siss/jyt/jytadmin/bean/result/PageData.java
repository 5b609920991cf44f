package srba.siss.jyt.jytadmin.bean.result;

import java.util.List;

/**
 * One page of rows: data holds the rows, total the number of matching rows.
 */
public class PageData<T> {

    private List<T> data;
    /**
     * total counts every matching row, not only this page. Paging compares pageNo times pageSize
     * against it.
     */
    private int total;//总条数

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
