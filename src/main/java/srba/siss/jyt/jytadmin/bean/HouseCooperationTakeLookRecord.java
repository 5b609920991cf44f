/*
 * Holds one viewing record on the house side of a cooperation: the buyer, the wanted house type,
 * region and price range, the viewing date, and the broker's state. Only getters exist.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Viewing record of a house cooperation.
 */
public class HouseCooperationTakeLookRecord {

    private String id;
    private String buyerName;
    private String houseType;
    private String region;
    private String regionDetail;
    /**
     * minPrice and maxPrice are primitives, so an absent bound reads 0.0 and cannot be told from a
     * real zero.
     */
    private double minPrice;
    private double maxPrice;
    /**
     * The viewing date is a plain string, not a parsed date.
     */
    private String takeLookDate;
    /**
     * brokerState is an int that reads 0 when absent. This class gives none of its values a
     * meaning.
     */
    private int brokerState;//经纪人状态

    public String getId() {
        return id;
    }

    public String getBuyerName() {
        return buyerName;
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

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public int getBrokerState() {
        return brokerState;
    }
}
