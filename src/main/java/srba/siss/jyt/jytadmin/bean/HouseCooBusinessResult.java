/*
 * Holds one business row of a house cooperation: the partner's name, portrait, rating and
 * progress. Only has_news can be changed after the object is created.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Business row of a house cooperation.
 */
public class HouseCooBusinessResult {

    private String id;
    private String name;
    private String portrait;
    private float starLevel;
    /**
     * progress is boxed, so an unset value is null, not 0. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer progress;//业务进度
    /**
     * completeCount is a string, so it must be parsed before any arithmetic.
     */
    private String completeCount;
    /**
     * The int flag has a setter, so the caller can change it after the row is shown.
     */
    private int has_news;//是否有待办

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getCompleteCount() {
        return completeCount;
    }

    public int getHas_news() {
        return has_news;
    }

    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }
}
