/*
 * Wraps one house tag string, with ahrId and id fields, for Java serialization.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class AppHouseTag implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is the only constructor, so no no-argument form exists. It stores tag as given, while
     * setTag trims: new AppHouseTag(" a ") keeps the spaces, but setTag(" a ") stores "a".
     */
    public AppHouseTag(String tag) {
        this.tag = tag;
    }

    private String id;

    private String ahrId;

    private String tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAhrId() {
        return ahrId;
    }

    public void setAhrId(String ahrId) {
        this.ahrId = ahrId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag == null ? null : tag.trim();
    }
}
