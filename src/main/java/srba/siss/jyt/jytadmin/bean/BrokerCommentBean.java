/*
 * Read-only holder for one comment, with its follow-ups nested as AdditionalComment items.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * Broker's comment on a client.
 */
public class BrokerCommentBean {

    private String id;
    private String content;
    /**
     * A primitive, so a missing score reads as 0.0.
     */
    private double score;
    private String insertTime;
    private List<AdditionalComment> lstOfAdditional;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public double getScore() {
        return score;
    }

    public String getInsertTime() {
        return insertTime;
    }

    /**
     * Returns the held list itself, null when absent.
     */
    public List<AdditionalComment> getLstOfAdditional() {
        return lstOfAdditional;
    }
}
