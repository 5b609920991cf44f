/*
 * Carries one rent request, with the renter, the lessor, wanted features, place, price range and
 * move-in details. Only getters exist. The class is Serializable, and every field is a String, a
 * boxed number or a primitive.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

/**
 * Rent request (求租).
 */
public class RentResource implements Serializable {

    /**
     * The UID is fixed at 1, so older serialized copies still load after compatible field changes,
     * with any new field left at its default.
     */
    private static final long serialVersionUID = 1L;

    private String renterName;
    private String lessor;
    /**
     * rentType is a primitive here, so it reads 0 when absent. RentDetail uses a boxed Integer
     * instead.
     */
    private int rentType;
    private String houseType;
    private String houseConfigure;
    private String houseFeature;
    private String region;
    private String regionDetail;
    private String neighbourhood;
    /**
     * Price bounds are boxed, so an open bound is null. For example, double m = getMinPrice() on a
     * null bound throws NullPointerException.
     */
    private Double minPrice;
    private Double maxPrice;
    private String direction;
    private String decoration;
    private String residents;
    /**
     * checkinTime and insertTime are plain strings, so any date handling is left to the caller.
     */
    private String checkinTime;
    private String otherdesc;
    private String insertTime;

    public String getRenterName() {
        return renterName;
    }

    public String getLessor() {
        return lessor;
    }

    public int getRentType() {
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

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMaxPrice() {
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
