/*
 * Holds one lease row: the broker, the lessor, the lease type, the place, the house type, the
 * monthly rent, the area and a hide flag. Only getters exist. The class is Serializable, and every
 * field is a String, a boxed number or a primitive.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

/**
 * Flat to let (出租) row.
 */
public class LeaseBusinessResource implements Serializable {

    /**
     * The UID is fixed at 1, so older serialized copies still load after compatible field changes,
     * with any new field left at its default.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String spId;
    private String portrait;
    private String brokerName;
    private String lessor;
    /**
     * Because lease_type is a primitive, an absent value reads 0, which is the value for a flat to
     * let.
     */
    private int lease_type;//0:出租，1:求租
    private String neighbourhood;
    private String region;
    private String regionDetail;
    private String houseType;
    /**
     * monthlyRent and area are boxed, so they may be null and must be checked before unboxing.
     */
    private Double monthlyRent;
    private Double area;
    /**
     * An absent flag reads 0, which is the shown state.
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

    public String getLessor() {
        return lessor;
    }

    public int getLease_type() {
        return lease_type;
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

    public Double getMonthlyRent() {
        return monthlyRent;
    }

    public Double getArea() {
        return area;
    }

    public int getHide() {
        return hide;
    }
}
