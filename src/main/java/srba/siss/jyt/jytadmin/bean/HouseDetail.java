/*
 * Holds the details of one house listing as a serializable bean, with a getter/setter pair for
 * every field and no behaviour beyond storing values. Data flows in only through the setters and
 * out through the getters, and there is no shared state or required call order. Seven string
 * setters trim their input, so the value read back can differ from the value passed in. Related
 * values such as price, area and averagePrice are stored separately, and nothing keeps them
 * consistent.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

public class HouseDetail implements Serializable {
    /**
     * Java serialization rejects a stream whose stored UID differs from this one, so keep 1L
     * unchanged as long as previously serialized instances must still load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so changes made through either side show up here. The value is null until it is set, and
     * default serialization succeeds only if the list and its AppHouseTag elements are
     * serializable.
     */
    private List<AppHouseTag> listTag;

    private String phoneNumber;

    private String name;

    private String otherdesc;

    private String asId;

    private String id;

    private String houseInfoNo;

    private String contractNo;

    private String neighbourhood;

    private String region;

    private String regionDetail;

    /**
     * floor and totalFloor are boxed, so null means unset. Neither setter checks the other, so a
     * floor above totalFloor is stored exactly as given.
     */
    private Integer floor;

    private Integer totalFloor;

    private String houseType;

    private Integer year;

    private Double area;

    private Double price;

    /**
     * averagePrice is not derived from price and area; calling setPrice or setArea leaves it
     * untouched, so callers that change either one must set it again to keep the three consistent.
     */
    private Double averagePrice;

    private String decoration;

    private Integer progress;

    private String propertyState;

    private String insertTime;

    private String direction;

    /**
     * This defaults to 0 rather than null, so a fresh object reads 0. setIsMain(null) still stores
     * null, and unboxing that result into an int throws NullPointerException.
     */
    private Integer isMain = 0;

    private String ahbpId;

    /**
     * entrustType is a primitive int and reads 0 until it is set, while the boxed entrustCount
     * below reads null.
     */
    private int entrustType;

    private Integer entrustCount;

    /**
     * read defaults to 0 and houseresType to 1, so a new instance reports these values without any
     * setter call; the other int fields start at 0.
     */
    private int read = 0;

    private int houseresType = 1;

    private int visibleCount;

    private int visibleRange;

    private String certNo;

    private String spId;

    private int count;

    private int traded;

    private Double insideArea;

    public List<AppHouseTag> getListTag() {
        return listTag;
    }

    public void setListTag(List<AppHouseTag> listTag) {
        this.listTag = listTag;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAsId() {
        return asId;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }

    public String getHouseInfoNo() {
        return houseInfoNo;
    }

    public void setHouseInfoNo(String houseInfoNo) {
        // Null passes through unchanged, and any other value is trimmed, so "  A12 " is stored as
        // "A12" and "   " is stored as "". setContractNo, setNeighbourhood, setRegion,
        // setRegionDetail, setDecoration and setDirection use the same rule, while setters such as
        // setName and setHouseType store exactly what they are given.
        this.houseInfoNo = houseInfoNo == null ? null : houseInfoNo.trim();
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo == null ? null : contractNo.trim();
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood == null ? null : neighbourhood.trim();
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region == null ? null : region.trim();
    }

    public String getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(String regionDetail) {
        this.regionDetail = regionDetail == null ? null : regionDetail.trim();
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration == null ? null : decoration.trim();
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction == null ? null : direction.trim();
    }

    public Integer getIsMain() {
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

    public Integer getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(Integer entrustCount) {
        this.entrustCount = entrustCount;
    }

    public String getAhbpId() {
        return ahbpId;
    }

    public void setAhbpId(String ahbpId) {
        this.ahbpId = ahbpId;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getPropertyState() {
        return propertyState;
    }

    public void setPropertyState(String propertyState) {
        // Unlike decoration and direction, propertyState is stored without trimming.
        this.propertyState = propertyState;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getHouseresType() {
        return houseresType;
    }

    public void setHouseresType(int houseresType) {
        this.houseresType = houseresType;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public int getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(int visibleRange) {
        this.visibleRange = visibleRange;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTraded() {
        return traded;
    }

    public void setTraded(int traded) {
        this.traded = traded;
    }

    public Double getInsideArea() {
        return insideArea;
    }

    public void setInsideArea(Double insideArea) {
        // insideArea is held apart from area, and no relation between the two is checked.
        this.insideArea = insideArea;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
