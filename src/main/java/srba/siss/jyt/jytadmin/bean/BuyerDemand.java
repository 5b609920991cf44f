/*
 * Read-only holder for one buyer demand, filled field by field from parsed JSON. Because it is
 * Serializable, it can be placed in a Bundle or Intent extra as a whole.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

/**
 * Buyer demand (求购).
 */
public class BuyerDemand implements Serializable {

    /**
     * Fixed so that adding or removing fields keeps the stream version the same; without it the
     * JVM derives a version from the class shape, and a changed class would reject streams written
     * before the change.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String spId;
    private String portrait;
    private String brokerName;
    private String name;
    private String idNumber;
    private String phoneNumber;
    /**
     * demandType and demand_type are separate fields read from two different keys; each is 0 when
     * its key is absent.
     */
    private int demandType;
    private int demand_type;
    private String purpose;
    private String houseType;
    private String region;
    private String regionDetail;
    private String neighbourhood;
    /**
     * The price and floor bounds are boxed and can be null, meaning no bound; unboxing a null
     * getter result into double or int throws.
     */
    private Double minPrice;
    private Double maxPrice;
    /**
     * The area bounds are primitives, so an absent bound reads as 0.0, the same as a real zero.
     */
    private double minArea;
    private double maxArea;
    private Integer minFloor;
    private Integer maxFloor;
    private String direction;
    private String decoration;
    private String tag;
    private String otherdesc;
    private String insertTime;
    /**
     * A primitive, so a demand without the key reads as 0.
     */
    private int hide;//0:显示，1:隐藏

    public String getId() {
        return id;
    }

    public String getSpId() {
        return spId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getDemandType() {
        return demandType;
    }

    public int getDemand_type() {
        return demand_type;
    }

    public String getPurpose() {
        return purpose;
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

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public double getMinArea() {
        return minArea;
    }

    public double getMaxArea() {
        return maxArea;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public String getDirection() {
        return direction;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getTag() {
        return tag;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public int getHide() {
        return hide;
    }
}
