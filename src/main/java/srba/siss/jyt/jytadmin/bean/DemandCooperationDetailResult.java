/*
 * Carries the full view of one cooperation demand: the offering broker's profile and ratings, the
 * cooperation terms, and the buyer's wanted ranges for price, area and floor. The class has only
 * getters and no constructor or setter. A field therefore keeps its Java default (null, or 0 for
 * primitives) unless something fills it by reflection. Getter names repeat the field spellings,
 * underscores included, so renaming a field also renames its getter.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Demand cooperation detail: the demand and the broker who offers it.
 */
public class DemandCooperationDetailResult {

    private String spId;
    private String name;
    private String portrait;
    private String shortName;
    private String organName;
    /**
     * star_level, score and the three counts are primitives and read 0 when unset. A 0 here cannot
     * be told from a real zero rating or count.
     */
    private float star_level;
    private double score;
    private int comment_count;
    private int house_count;
    private int demand_count;
    /**
     * Whole-number commission rate. It defaults to 0 when absent.
     */
    private int commission_rate;//佣金比例
    private String cooperation_desc;
    /**
     * Both insert times are plain strings, not parsed dates, so any formatting or comparison is
     * left to the caller.
     */
    private String cooperation_insert_time;
    private String demand_insert_time;
    private String buyer_name;
    private String idNumber;
    private String purpose;
    private String houseType;
    private String region;
    private String regionDetail;
    private String neighbourhood;
    /**
     * Price, area and floor bounds are boxed, so an open bound is null. Unboxing a null, as in
     * double d = getMinPrice(), throws NullPointerException; check for null first. Nothing here
     * checks that a min is at most its max.
     */
    private Double minPrice;
    private Double maxPrice;
    private Double minArea;
    private Double maxArea;
    private Integer minFloor;
    private Integer maxFloor;
    private String direction;
    private String decoration;
    private String otherdesc;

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

    public String getDemand_insert_time() {
        return demand_insert_time;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getIdNumber() {
        return idNumber;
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

    public Double getMinArea() {
        return minArea;
    }

    public Double getMaxArea() {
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
}
