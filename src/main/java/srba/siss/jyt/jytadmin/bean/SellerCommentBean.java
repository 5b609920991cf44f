/*
 * Holds one client comment, read through getters only: the text, three scores as doubles, an
 * insert time kept as a string, and a list of AdditionalComment entries.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * Client's comment on a broker, with three scores.
 */
public class SellerCommentBean {

    private String sp_id;
    private String content;
    private double house_true_score;//房源真实
    private double profession_score;//专业程度
    private double satisfaction_score;//满意度
    private String insertTime;
    /**
     * This field has no initializer, so it stays null until something assigns it. Readers should
     * check it before iterating.
     */
    private List<AdditionalComment> lstOfAdditional;

    public String getSp_id() {
        return sp_id;
    }

    public String getContent() {
        return content;
    }

    public double getHouse_true_score() {
        return house_true_score;
    }

    public double getProfession_score() {
        return profession_score;
    }

    public double getSatisfaction_score() {
        return satisfaction_score;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public List<AdditionalComment> getLstOfAdditional() {
        return lstOfAdditional;
    }
}
