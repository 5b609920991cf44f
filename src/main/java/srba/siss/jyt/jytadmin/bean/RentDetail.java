/*
 * Holds the full view of one rent request: the renter, the wanted layout, configuration and
 * features, the place, the price range, and move-in details. Only getters exist.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Rent request (求租) detail.
 */
public class RentDetail {

    private String id;
    private String renterName;
    /**
     * sex is a primitive int and reads 0 when absent. This class gives its values no meaning.
     */
    private int sex;
    /**
     * rentType is boxed here but is an int in RentResource. Here it may be null and must be
     * checked before unboxing.
     */
    private Integer rentType;
    private String houseType;
    private String houseConfigure;
    private String houseFeature;
    private String region;
    private String regionDetail;
    private String neighbourhood;
    /**
     * Price bounds are primitives, so an absent bound reads 0.0. In RentResource they are boxed.
     */
    private double minPrice;
    private double maxPrice;
    private String direction;
    private String decoration;
    private String residents;
    /**
     * checkinTime and insertTime are plain strings, not parsed dates.
     */
    private String checkinTime;
    private String otherdesc;
    private String insertTime;

    public String getId() {
        return id;
    }

    public String getRenterName() {
        return renterName;
    }

    public int getSex() {
        return sex;
    }

    public Integer getRentType() {
        return rentType;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseConfigure() {
        return houseConfigure;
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

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public String getDirection() {
        return direction;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getResidents() {
        return residents;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getInsertTime() {
        return insertTime;
    }
}
