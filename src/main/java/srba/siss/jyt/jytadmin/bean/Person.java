/*
 * Holds one broker row: identity, licence, organisation, star level and listing counts. Only
 * getters exist, and no total or rating is computed here.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Broker row, with the counts of listings collected from the four platforms.
 */
public class Person {

    private String id;
    private String name;
    private String headPic;
    private String licenseNo;
    private String tradeTypeText;
    private String organShortName;
    private String branchName;
    private String address;
    /**
     * starLevel is a float and reads 0.0 when absent.
     */
    private float starLevel;
    /**
     * Accumulated days at the star level. It reads 0 when absent.
     */
    private int star_days_sum;//星级累计天数
    /**
     * The second-hand and rental counts are kept apart from the four per-source counts below.
     * Nothing here checks whether they add up.
     */
    private int houses;//二手房数
    private int rentCount;//租房数
    /**
     * The per-source counts are four separate ints, not a map. A total must add them by hand, for
     * example 3+0+5+2=10, and a fifth source would need a new field and getter.
     */
    private int beike;//贝壳
    private int fangduoduo;//房多多
    private int fangtianxia;//房天下
    private int tongcheng;//同城

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getTradeTypeText() {
        return tradeTypeText;
    }

    public String getOrganShortName() {
        return organShortName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAddress() {
        return address;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public int getStar_days_sum() {
        return star_days_sum;
    }

    public int getHouses() {
        return houses;
    }

    public int getRentCount() {
        return rentCount;
    }

    public int getBeike() {
        return beike;
    }

    public int getFangduoduo() {
        return fangduoduo;
    }

    public int getFangtianxia() {
        return fangtianxia;
    }

    public int getTongcheng() {
        return tongcheng;
    }
}
