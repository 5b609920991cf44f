/*
 * Holds one house offered for cooperation, with the offering broker, for a list row. Only
 * read_flag can change after creation, so a screen can mark the row as read locally.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

/**
 * House cooperation row.
 */
public class HouseCooperationResult {

    private String acrId;
    private String spId;
    private String name;
    private String portrait;
    /**
     * Whole-number commission rate. It reads 0 when absent.
     */
    private int commission_rate;//佣金比例
    /**
     * This is the only field with a setter. A row that arrives without it reads 0.
     */
    private int read_flag;//0:未读，1:已读
    private String neighbourhood;
    private String region;
    private String regionDetail;
    private String houseType;
    /**
     * price and area are boxed, so they may be null. Check them before unboxing or doing
     * arithmetic.
     */
    private Double price;
    private Double area;
    /**
     * The tag list stays null when absent, so iterate only after a null check.
     */
    private List<AppHouseTag> listTag;

    public String getAcrId() {
        return acrId;
    }

    public String getSpId() {
        return spId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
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

    public List<AppHouseTag> getListTag() {
        return listTag;
    }
}
