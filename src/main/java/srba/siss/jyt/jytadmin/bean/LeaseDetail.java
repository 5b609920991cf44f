/*
 * Holds the details of one rental or sale listing as a serializable bean. The fields cover
 * property-right identifiers, owner contact data, location, price and area with their range codes,
 * layout, floor data, images, and per-viewer flags such as read and collected. Callers fill it
 * through setters and read it back through getters, and no value is computed. Most String setters
 * trim their input and keep null as null. The exceptions are insertTime, albpId and alId, which
 * are stored exactly as given. Boxed fields stay null until set, while the int fields read,
 * leaseType and collected start at 0.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseDetail implements Serializable {
    
	/**
	 * Fixed at 1 so that serialized instances keep deserializing after compatible field changes.
	 * Without it, Java serialization would derive an ID from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/** 租售信息ID **/
	private String id;
	/** 证件类型-身份证 1 或营业执照 2**/
	private Integer  certificateType;
	/** 产权证号 **/
	private String propertyNumber;
	/** 统一编码 **/
	private String unitCode;
	/** 产权人 **/
	private String propertyName;
	/** 证件号码 **/
	private String idNumber;
	/** 电话号码 **/
	private String mobile;
	/** 区域 **/
	private String region;
	/** 区域明细 **/
	private String regionDetail;
	/** 小区名称 **/
	private String neighbourhood;
	/** 是否第一次卖房 **/
	private Integer lessor;
	/** 出售价格 **/
	private Double monthlyRent;
	/** 售价范围 **/
	private Integer monthlyRentRange;
	/** 房型 **/
	private String houseType;
	/** 面积 **/
	private Double area;
	/** 面积范围 **/
	private Integer areaRange;
	/** 户型配置 **/
	private String houseConfigure;
	/** 房屋特色 **/
	private String houseFeature;
	/** 押金 **/
	private Integer foregift;
	/**
	 * pay 付款方式
	 */
	private Integer pay;

	/**
	 * 卖家年龄
	 */
	private Integer traded;
	/**
	 * 买家年龄
	 */
	private Integer trading;
	/** 楼层 **/
	private Integer floor;
	/** 总楼层 **/
	private Integer totalFloor;
	/** 有无电梯 10未知 20有 30没有 **/
	private String direction;
	/** 装修 **/
	private String decoration;
	/**
	 * otherdesc 其他描述
	 */
	private String otherdesc;

	/** 列表页展示图片 **/
	private List<String> image;
	/** 判断是否展示 0:不隐藏，-1:隐藏 **/
	private Integer hide;
	/** 0:未查阅， 1: 已查阅 **/
	private int read = 0;
	/** 0:出租，1:出售 **/
	private int leaseType;
	/** 校验码 **/
	private String albpId;
	/** 交易记录表Id **/
	private String alId;
	/** 收藏状态 **/
	private int collected;
	/** 插入时间 **/
	private String insertTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(Integer certificateType) {
		this.certificateType = certificateType;
	}

	public String getPropertyNumber() {
		return propertyNumber;
	}

	public void setPropertyNumber(String propertyNumber) {
		// Trims the value before storing it, and passes null through unchanged. A blank input such
		// as "   " becomes the empty string, not null, so a caller checking for absence has to
		// test both.
		this.propertyNumber = propertyNumber == null ? null : propertyNumber.trim();
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode == null ? null : unitCode.trim();
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName == null ? null : propertyName.trim();
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber == null ? null : idNumber.trim();
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		// Follows the same trim rule as the other text setters, so " 123 " is stored as "123".
		this.mobile = mobile == null ? null : mobile.trim();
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

	public String getNeighbourhood() {
		return neighbourhood;
	}

	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood == null ? null : neighbourhood.trim();
	}

	public Integer getLessor() {
		return lessor;
	}

	public void setLessor(Integer lessor) {
		// Stores the boxed value as given, with no range check, and null is kept.
		this.lessor = lessor;
	}

	public Double getMonthlyRent() {
		return monthlyRent;
	}

	public void setMonthlyRent(Double monthlyRent) {
		// Stored as given, with no rounding or bounds check. This setter does not touch
		// monthlyRentRange, so the two can disagree unless the caller sets both.
		this.monthlyRent = monthlyRent;
	}

	public Integer getMonthlyRentRange() {
		return monthlyRentRange;
	}

	public void setMonthlyRentRange(Integer monthlyRentRange) {
		this.monthlyRentRange = monthlyRentRange;
	}

	public String getHouseType() {
		return houseType;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType == null ? null : houseType.trim();
	}

	public Double getArea() {
		return area;
	}

	public void setArea(Double area) {
		// Stored as given; areaRange is a separate field that this setter leaves unchanged.
		this.area = area;
	}

	public Integer getAreaRange() {
		return areaRange;
	}

	public void setAreaRange(Integer areaRange) {
		this.areaRange = areaRange;
	}

	public String getHouseConfigure() {
		return houseConfigure;
	}

	public void setHouseConfigure(String houseConfigure) {
		this.houseConfigure = houseConfigure == null ? null : houseConfigure.trim();
	}

	public String getHouseFeature() {
		return houseFeature;
	}

	public void setHouseFeature(String houseFeature) {
		this.houseFeature = houseFeature == null ? null : houseFeature.trim();
	}

	public Integer getForegift() {
		return foregift;
	}

	public void setForegift(Integer foregift) {
		this.foregift = foregift;
	}

	public Integer getPay() {
		return pay;
	}

	public void setPay(Integer pay) {
		this.pay = pay;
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

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		// Trimmed like the other text. The class does not check that the value is one of the codes
		// listed on the field.
		this.direction = direction == null ? null : direction.trim();
	}

	public String getDecoration() {
		return decoration;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration == null ? null : decoration.trim();
	}

	public String getOtherdesc() {
		return otherdesc;
	}

	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc == null ? null : otherdesc.trim();
	}

	public Integer getTraded() {
		return traded;
	}

	public void setTraded(Integer traded) {
		this.traded = traded;
	}

	public Integer getTrading() {
		return trading;
	}

	public void setTrading(Integer trading) {
		this.trading = trading;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		// Unlike most String setters in this class, this one does no trimming: the text is kept
		// exactly as passed, surrounding spaces included.
		this.insertTime = insertTime;
	}

	public List<String> getImage() {
		return image;
	}

	public void setImage(List<String> image) {
		// Keeps the caller's list reference itself. Later changes to that list show through
		// getImage, and getImage hands back that same list.
		this.image = image;
	}

	public Integer getHide() {
		// May return null when setHide was never called, so a caller comparing the result with 0
		// or -1 must handle null first.
		return hide;
	}

	public void setHide(Integer hide) {
		this.hide = hide;
	}

	/**
	 * Returns 0 unless setRead was called, because the field is initialised to 0.
	 */
	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}

	/**
	 * Returns 0 when never set, since the field is a primitive int. 0 is the first code in the
	 * field's comment.
	 */
	public int getLeaseType() {
		return leaseType;
	}

	public void setLeaseType(int leaseType) {
		this.leaseType = leaseType;
	}

	public String getAlbpId() {
		return albpId;
	}

	public void setAlbpId(String albpId) {
		// Stored without trimming, as are alId and insertTime.
		this.albpId = albpId;
	}

	public String getAlId() {
		return alId;
	}

	public void setAlId(String alId) {
		this.alId = alId;
	}

	public int getCollected() {
		// Returns 0 until set, because the field is a primitive int with no null state.
		return collected;
	}

	public void setCollected(int collected) {
		this.collected = collected;
	}

}
