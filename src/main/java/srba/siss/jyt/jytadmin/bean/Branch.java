/*
 * Read-only holder for a branch row filled from parsed JSON; the text fields are null when absent.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Branch row, with the counts of listings collected from the four platforms.
 */
public class Branch {

    private String id;
    private String name;
    private String shortName;
    private String address;
    /**
     * The star level and the five counts are primitives, so a missing value reads as 0 and cannot
     * be told apart from a real zero.
     */
    private float starLevel;
    private int starPersonCount;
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

    public String getShortName() {
        return shortName;
    }

    public String getAddress() {
        return address;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public int getStarPersonCount() {
        return starPersonCount;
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
