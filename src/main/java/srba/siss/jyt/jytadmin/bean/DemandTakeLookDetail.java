/*
 * Describes one viewing from the buyer's side: the house that was shown, with its listing facts
 * and tags, plus the viewing date and its photos. There are only getters, so every field stays as
 * it was when the object was filled.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * Viewing detail on the buyer side: the house that was seen.
 */
public class DemandTakeLookDetail {

    private String title;
    private String houseInfoNo;
    private String neighbourhood;
    private String region;
    private String regionDetail;
    private String houseType;
    /**
     * price and area are primitives and read 0.0 when unset. averagePrice, floor and year are
     * boxed and read null, so check them before unboxing. averagePrice is stored, not computed
     * from price and area here.
     */
    private double price;
    private double area;
    private Double averagePrice;
    private Integer floor;
    private Integer year;
    private String decoration;
    private String direction;
    private String propertyState;
    private String otherdesc;
    /**
     * Both lists stay null when absent, because no empty list is created here. Iterate only after
     * a null check.
     */
    private List<AppHouseTag> listTag;
    /**
     * The viewing date is kept as a plain string, not a parsed date.
     */
    private String takeLookDate;
    private List<TakeLookPic> takeLookPic;

    public String getTitle() {
        return title;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public String getHouseType() {
        return houseType;
    }

    public double getPrice() {
        return price;
    }

    public double getArea() {
        return area;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public Integer getFloor() {
        return floor;
    }

    public Integer getYear() {
        return year;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getPropertyState() {
        return propertyState;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public List<AppHouseTag> getListTag() {
        return listTag;
    }

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public List<TakeLookPic> getTakeLookPic() {
        return takeLookPic;
    }
}
