/*
 * Carries one second-hand listing: its broker, house facts, tags, images and status flags. Only
 * getters exist. The class is Serializable, so Java serialization can write it whole. That works
 * only if every element in its lists, AppHouseTag included, is serializable too; otherwise writing
 * fails with NotSerializableException.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Second-hand house listing.
 */
public class HouseResource implements Serializable {

    /**
     * The UID is fixed at 1. If fields change while it stays the same, older serialized copies
     * still load, and any new field is left at its default.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * The business check code is kept as an opaque string. Nothing here builds or verifies it.
     */
    private String ahbpId;//业务校验码
    private String spId;
    private String portrait;
    private String brokerName;
    private String name;
    private String phoneNumber;
    private String title;
    private String houseInfoNo;
    private String contractNo;
    private String neighbourhood;
    private String region;
    private String regionDetail;
    /**
     * floor, year, area, insideArea, price and averagePrice are boxed and may be null. Unboxing a
     * null, as in int f = getFloor(), throws NullPointerException.
     */
    private Integer floor;
    private Integer year;
    private String houseType;
    private Double area;
    private Double insideArea;
    private Double price;
    private Double averagePrice;
    private String decoration;
    private String direction;
    private String propertyState;
    private String otherdesc;
    /**
     * Both lists stay null when absent, because no empty list is created here.
     */
    private List<AppHouseTag> listTag;
    private List<String> houseImage;
    /**
     * insertTime is a plain string, not a parsed date.
     */
    private String insertTime;
    /**
     * progress is a primitive here, unlike the boxed progress in HouseCooBusinessResult, so an
     * absent value reads 0 instead of null.
     */
    private int progress;//业务进度
    private int hide;//0:显示，1:隐藏
    /**
     * Listing type as an int. It reads 0 when absent, and this class gives its values no meaning.
     */
    private int house_res_type;//房源类型

    public String getId() {
        return id;
    }

    public String getAhbpId() {
        return ahbpId;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
    }

    public String getContractNo() {
        return contractNo;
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

    public Integer getFloor() {
        return floor;
    }

    public Integer getYear() {
        return year;
    }

    public String getHouseType() {
        return houseType;
    }

    public Double getArea() {
        return area;
    }

    public Double getInsideArea() {
        return insideArea;
    }

    public Double getPrice() {
        return price;
    }

    public Double getAveragePrice() {
        return averagePrice;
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

    public List<String> getHouseImage() {
        return houseImage;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public int getProgress() {
        return progress;
    }

    public int getHide() {
        return hide;
    }

    public int getHouse_res_type() {
        return house_res_type;
    }
}
