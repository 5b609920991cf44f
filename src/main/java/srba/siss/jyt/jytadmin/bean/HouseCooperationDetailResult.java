/*
 * Carries the full view of one cooperated house: the offering broker's profile and ratings, the
 * cooperation terms, and the house's facts and tags. The class has only getters and no constructor
 * or setter. A field therefore keeps its Java default (null, or 0 for primitives) unless something
 * fills it by reflection. Getter names repeat the field spellings, underscores included, so
 * renaming a field also renames its getter.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * House cooperation detail: the house and the broker who offers it.
 */
public class HouseCooperationDetailResult {

    private String spId;
    private String name;
    private String portrait;
    private String shortName;
    private String organName;
    /**
     * star_level, score and the three counts are primitives and read 0 when unset. A 0 cannot be
     * told apart from a real zero.
     */
    private float star_level;
    private double score;
    private int comment_count;
    private int house_count;
    private int demand_count;
    /**
     * Whole-number commission rate. It reads 0 when absent.
     */
    private int commission_rate;//佣金比例
    private String cooperation_desc;
    /**
     * Both insert times are plain strings, so any date parsing or formatting is left to the
     * caller.
     */
    private String cooperation_insert_time;
    private String house_insert_time;
    private String houseInfoNo;
    private String neighbourhood;
    private String region;
    private String regionDetail;
    private String houseType;
    /**
     * price, area, insideArea and averagePrice are boxed and may be null. For example, double p =
     * getPrice() on a null price throws NullPointerException.
     */
    private Double price;
    private Double area;
    /**
     * insideArea is stored apart from area. Nothing here derives one from the other or checks how
     * they relate.
     */
    private Double insideArea;
    /**
     * averagePrice is a stored value, not computed here from price and area, so it may differ from
     * price divided by area.
     */
    private Double averagePrice;
    private Integer floor;
    private Integer year;
    private String decoration;
    private String direction;
    private String propertyState;
    private String otherdesc;
    /**
     * The tag list stays null when absent, because no empty list is created here.
     */
    private List<AppHouseTag> listTag;

    public String getSpId() {
        return spId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getShortName() {
        return shortName;
    }

    public String getOrganName() {
        return organName;
    }

    public float getStar_level() {
        return star_level;
    }

    public double getScore() {
        return score;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getHouse_count() {
        return house_count;
    }

    public int getDemand_count() {
        return demand_count;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public String getCooperation_desc() {
        return cooperation_desc;
    }

    public String getCooperation_insert_time() {
        return cooperation_insert_time;
    }

    public String getHouse_insert_time() {
        return house_insert_time;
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

    public Double getPrice() {
        return price;
    }

    public Double getArea() {
        return area;
    }

    public Double getInsideArea() {
        return insideArea;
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
}
