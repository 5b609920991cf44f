package srba.siss.jyt.jytadmin.bean;

/**
 * Branch header: names and the count of star / non-star brokers.
 */
public class AppBranchDetail {

    private String branchName;
    private String organName;
    /**
     * Integer, so a missing count stays null. Unboxing it to int throws NullPointerException.
     */
    private Integer starPerson;//星级人员数
    private Integer noStarPerson;//非星级人员数

    public String getBranchName() {
        return branchName;
    }

    public String getOrganName() {
        return organName;
    }

    public Integer getStarPerson() {
        return starPerson;
    }

    public Integer getNoStarPerson() {
        return noStarPerson;
    }
}
