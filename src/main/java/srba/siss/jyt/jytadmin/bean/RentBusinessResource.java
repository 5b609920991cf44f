/*
 * Holds one rent-request row: the broker, the renter, the wanted house type and features, the
 * region and the price range, with a hide flag. Only getters exist.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Rent request (求租) row.
 */
public class RentBusinessResource {

    private String id;
    private String spId;
    private String portrait;
    private String brokerName;
    private String name;
    /**
     * rent_type is a primitive, so it reads 0 when absent.
     */
    private int rent_type;
    private String houseType;
    private String houseFeature;
    private String region;
    private String regionDetail;
    /**
     * minPrice and maxPrice are primitives, so an absent bound reads 0.0.
     */
    private double minPrice;
    private double maxPrice;
    /**
     * hide is a String here, unlike the int in LeaseBusinessResource. Test it with
     * "1".equals(getHide()), which is also false when hide is null.
     */
    private String hide;//"1":隐藏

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

    public int getRent_type() {
        return rent_type;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseFeature() {
        return houseFeature;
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

    public String getHide() {
        return hide;
    }
}
