/*
 * Carries a rental listing resource as a serializable bean. Its fields hold building and room
 * numbers, area, floors, rent and its range, deposit and payment codes, owner and property-right
 * data, verification flags, images and viewing state. Values enter through setters and leave
 * through getters or toString, and none are derived. Most text setters trim and keep null. The
 * fields dnum, bnum, bedroom, bedroom_direction, lessor, albpId, alId and insertTime are stored
 * untouched. Field declarations are spread through the class body, which has no effect on how they
 * are used.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseResource implements Serializable{ 
	
	/**
	 * Fixed at 1 so that serialized forms stay readable across compatible changes, instead of
	 * relying on an ID the JVM derives from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/** 租售信息id **/
	private String id;
	/**
	 * 1 是 dnum 楼栋号
	 */
	private String dnum;
	/**
	 * 1 是 bnum 房号
	 */
	private String bnum;
	/** 是否有房间信息 **/
	private String otherdesc;
	/** 面积 **/
	private Double area;
	/**
	 * 1 否 bedroom_direction 卧室朝向
	 */
	private String bedroom_direction;
	/**
	 * 楼层
	 */
	private Integer floor;
	/**
	 * 1 是 bedroom 居室
	 */
	private String bedroom;
	/** 房屋用途 **/
	private String houseType;
	/** 装修情况 **/
	private String decoration;
	/** 租金 **/
	private Double monthlyRent;
	/** 实名状态 **/
	private int is_realname;
	/** 1 否，House_feature 车位*/
	private String houseFeature;
	/**
	 * is_verify 是否精准放款 -1否1是
	 */
	private Integer is_verify;
	/** 身份证号 **/
	private String idNumber;
	/** 产权证类型 **/
	private Integer certificateType;
	/** 朝向 **/
	private String direction;
	/** 区域 **/
	private String region;
	/** 电话号码 **/
	private String mobile;
	/** 小区名称 **/
	private String neighbourhood;
	/**
	 * 1 是 region_detail 区域明细
	 */
	private String regionDetail;
	/** 产权证号 **/
	private String propertyNumber;
	/** 统一编码 **/
	private String unitCode;
	/** 产权人 **/
	private String propertyName;
	/** 校验码 **/
	private String albpId;
	/**
	 * 出租方（1个人 2 二手房）
	 */
	private String lessor;
	/** 户型 **/
	private String houseConfigure;
	/** 楼层 **/
	private Integer totalFloor;
	/** 出租人年龄 **/
	private Integer traded;
	/** 承租人年龄 **/
	private Integer trading;
	/** 列表页展示图片 **/
	private List<String> image;
	/** 判断是否展示 0:不隐藏，-1:隐藏 **/
	private Integer hide;
	/** 0:未查阅， 1: 已查阅 **/
	private int read = 0;
	/** 0:出租，1:求租 **/
	private int leaseType;
	/** 校验码 **/
	private String alId;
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
		// Trims the value and keeps null. For example, " A1 " is stored as "A1", while "  "
		// becomes the empty string, not null.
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

	public String getLessor() {
		return lessor;
	}

	public void setLessor(String lessor) {
		// Stored as a String without trimming. In LeaseDetail the same name is an Integer, so a
		// value copied between the two classes needs converting.
		this.lessor = lessor;
	}

	public Double getMonthlyRent() {
		return monthlyRent;
	}

	public void setMonthlyRent(Double monthlyRent) {
		this.monthlyRent = monthlyRent;
	}

	public Integer getMonthlyRentRange() {
		return monthlyRentRange;
	}

	public void setMonthlyRentRange(Integer monthlyRentRange) {
		this.monthlyRentRange = monthlyRentRange;
	}

	/**
	 * Declared among the accessors rather than with the other fields. Methods may use a field
	 * declared later in the class, so this placement changes nothing.
	 */
	private Integer monthlyRentRange;
	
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

	/**
	 * areaRange, foregift and pay are likewise declared after their accessors. All three are boxed
	 * and start as null.
	 */
	private Integer areaRange;
	
	/**
	 * 押金
	 */
	private Integer foregift;
	/**
	 * 付款方式
	 */
	private Integer pay;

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

	public String getDecoration() {
		return decoration;
	}

	public String getOtherdesc() {
		return otherdesc;
	}

	public void setOtherdesc(String otherdesc) {
		this.otherdesc = otherdesc == null ? null : otherdesc.trim();
	}

	public int getRead() {
		// Returns 0 until setRead is called, because of the field's initialiser.
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public int getLeaseType() {
		return leaseType;
	}

	public void setLeaseType(int leaseType) {
		this.leaseType = leaseType;
	}

	public Integer getHide() {
		return hide;
	}

	public void setHide(Integer hide) {
		this.hide = hide;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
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

	public List<String> getImage() {
		return image;
	}

	public void setImage(List<String> image) {
		// Stores the given list reference, not a copy, so the caller and this object share one
		// list.
		this.image = image;
	}

	public String getAlbpId() {
		return albpId;
	}

	public void setAlbpId(String albpId) {
		this.albpId = albpId;
	}

	public String getAlId() {
		return alId;
	}

	public void setAlId(String alId) {
		this.alId = alId;
	}

	public int getIs_realname() {
		// is_realname is a primitive int, so an unset value reads as 0, never null.
		return is_realname;
	}

	public void setIs_realname(int is_realname) {
		this.is_realname = is_realname;
	}

	public Integer getIs_verify() {
		// Returns null when neither setIs_verify overload has been called, because the field is a
		// boxed Integer.
		return is_verify;
	}

	public void setIs_verify(int is_verify) {
		// Takes a primitive and autoboxes it into the same field as the Integer overload. A call
		// with an int argument picks this overload, while setIs_verify(null) can only resolve to
		// the Integer overload.
		this.is_verify = is_verify;
	}

	public void setIs_verify(Integer is_verify) {
		// Accepts null, which puts the flag back into its unset state.
		this.is_verify = is_verify;
	}
	public void setDnum(String dnum) {
		// Stored without trimming, unlike most text setters here. The same holds for bnum, bedroom
		// and bedroom_direction.
		this.dnum = dnum;
	}



	
	public String getBedroom() {
		return bedroom;
	}

	public void setBedroom(String bedroom) {
		this.bedroom = bedroom;
	}




	@Override
	public String toString() {
		return "LeaseResource{" +
				"id=" + id +
				", albpId=" + albpId +
				", certificateType=" + certificateType +
				", propertyNumber='" + propertyNumber + '\'' +
				", unitCode='" + unitCode + '\'' +
				", propertyName='" + propertyName + '\'' +
				", idNumber='" + idNumber + '\'' +
				", mobile='" + mobile + '\'' +
				", region='" + region + '\'' +
				", regionDetail='" + regionDetail + '\'' +
				", neighbourhood='" + neighbourhood + '\'' +
				", lessor=" + lessor +
				", monthlyRent=" + monthlyRent +
				", monthlyRentRange=" + monthlyRentRange +
				", houseType='" + houseType + '\'' +
				", area=" + area +
				", areaRange=" + areaRange +
				", houseConfigure='" + houseConfigure + '\'' +
				", houseFeature='" + houseFeature + '\'' +
				", foregift=" + foregift +
				", pay=" + pay +
				", floor=" + floor +
				", totalFloor=" + totalFloor +
				", direction='" + direction + '\'' +
				", decoration='" + decoration + '\'' +
				", otherdesc='" + otherdesc + '\'' +
				", traded=" + traded +
				", trading=" + trading +
				", insertTime='" + insertTime + '\'' +
				", image=" + image +
				", hide=" + hide +
				", read=" + read +
				", leaseType=" + leaseType +
				'}';
	}


	public String getBedroom_direction() {
		return bedroom_direction;
	}

	public void setBedroom_direction(String bedroom_direction) {
		// Stored exactly as passed, with no trimming and no null handling.
		this.bedroom_direction = bedroom_direction;
	}


	public String getBnum() {
		return bnum;
	}

	public void setBnum(String bnum) {
		this.bnum = bnum;
	}

	public String getDnum() {
		return dnum;
	}
}
