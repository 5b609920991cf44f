/*
 * Holds one demand offered for cooperation, along with the broker who offers it, for a list row.
 * Every field is read through a getter. Only read_flag can change after the object exists, so a
 * screen can mark the row as read without fetching it again.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Demand cooperation row.
 */
public class DemandCooperationBean {

    private String acrId;
    private String spId;
    private String name;
    private String portrait;
    private String buyerName;
    private String idNumber;
    /**
     * Whole-number commission rate. Because it is an int, an absent value reads as 0 rather than
     * null.
     */
    private int commission_rate;//佣金比例
    private int read_flag;//0:未读，1:已读
    private String houseType;
    private String region;
    private String regionDetail;
    /**
     * minPrice and maxPrice are primitives, so an absent bound reads 0.0 and cannot be told apart
     * from a real zero. Nothing here checks that minPrice is at most maxPrice.
     */
    private double minPrice;
    private double maxPrice;

    public String getAcrId() {
        return acrId;
    }

    public String getSpId() {
        return spId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }
}
