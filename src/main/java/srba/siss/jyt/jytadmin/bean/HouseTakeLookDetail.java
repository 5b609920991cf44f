/*
 * Describes one viewing from the house side: the demand of the buyer who came, with wanted ranges,
 * plus the viewing date and its photos. Only getters exist. HouseCooTakeLookModel extends this
 * class, so adding or renaming a getter here changes that type as well.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * Viewing detail on the house side: the demand of the buyer who came.
 */
public class HouseTakeLookDetail {

    private String name;
    private String purpose;
    private String houseType;
    private String region;
    private String regionDetail;
    private String neighbourhood;
    /**
     * Price and area bounds are primitives, so an absent bound reads 0.0. Nothing checks that each
     * min is at most its max.
     */
    private double minPrice;
    private double maxPrice;
    private double minArea;
    private double maxArea;
    /**
     * Floor bounds are boxed, so an open bound is null and must be checked before unboxing.
     */
    private Integer minFloor;
    private Integer maxFloor;
    private String direction;
    private String decoration;
    private String otherdesc;
    /**
     * The viewing date is a plain string.
     */
    private String takeLookDate;
    /**
     * The photo list stays null when absent, because no empty list is created here.
     */
    private List<TakeLookPic> takeLookPic;

    public String getName() {
        return name;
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

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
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

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }
}
