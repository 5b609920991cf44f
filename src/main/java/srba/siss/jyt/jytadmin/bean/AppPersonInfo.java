/*
 * Read-only holder for an agency's sign-in data, filled field by field from parsed JSON; every
 * value is a string and is null when its key is absent.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Agency (organ) info read after sign-in.
 */
public class AppPersonInfo {

    private String saId;
    private String orgId;
    private String name;
    private String logo_url;
    /**
     * The four date fields are plain text, neither parsed nor compared here.
     */
    private String start_date;
    private String end_date;
    private String period_from;
    private String period_to;
    /**
     * Both counts are strings, so a missing count reads as null rather than 0 and must be parsed
     * before any arithmetic.
     */
    private String personCount;//经纪人数
    private String branchCount;//门店数

    public String getSaId() {
        return saId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getPeriod_from() {
        return period_from;
    }

    public String getPeriod_to() {
        return period_to;
    }

    public String getPersonCount() {
        return personCount;
    }

    public String getBranchCount() {
        return branchCount;
    }
}
