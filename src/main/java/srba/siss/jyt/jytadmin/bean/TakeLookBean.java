/*
 * Carries one viewing record as read-only values: the demand's house type, region, price range,
 * viewing date and type, and separate buyer and seller state codes.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

/**
 * Viewing record of a buyer demand.
 */
public class TakeLookBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable between builds whose fields stay
     * the same. Changing the fields without changing this id can break reading older copies.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String houseType;
    private String region;
    private String regionDetail;
    /**
     * minPrice and maxPrice are independent doubles, and nothing here checks that the minimum is
     * at most the maximum.
     */
    private double minPrice;
    private double maxPrice;
    private String takeLookDate;
    private int takelookType;
    private int buyerState;//买家状态
    private int sellerState;//卖家状态

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public int getTakelookType() {
        return takelookType;
    }

    public int getBuyerState() {
        return buyerState;
    }

    public int getSellerState() {
        return sellerState;
    }
}
