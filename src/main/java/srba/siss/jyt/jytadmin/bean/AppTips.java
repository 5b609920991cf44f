/*
 * Read-only holder for one home-page news item; all four values, insertTime included, are strings
 * and are null when absent.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * News item of the home page.
 */
public class AppTips {

    private String id;
    private String title;
    private String content;
    private String insertTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getInsertTime() {
        return insertTime;
    }
}
