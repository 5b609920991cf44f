/*
 * Serializable holder that pairs a HouseResource with the seller's identity, contact, business
 * status, progress, entrust and broker details, in the same layout DemandBusiness uses for the
 * buyer side. It only stores values: getters return what the setters stored, with no checks.
 * houseresType and businessStatus start at 1, the other ints at 0, and object fields at null.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class HouseBusiness  implements Serializable{
	/**
	 * Fixed version id for Java serialization. Changing it makes objects serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String ahbpId;//卖主业务id
	
	private String asId;//卖主人id
	
	private HouseResource house;//房源信息
	
	private String name;
	private String idNumber;
	private String phoneNumber;
	
	/**
	 * The setter accepts any int, not only the two listed values.
	 */
	private int houseresType = 1;//房源类型:1:卖主,2:租赁
	private int businessStatus =1;//业务状态：0：关闭,1：进行中

	int has_news;//是否有待办
	private String portrait;//头像

	/**
	 * A count held as a String, so callers must parse it before doing arithmetic.
	 */
	private String completeCount;//同行委托数量
	/**
	 * Integer, so it is null when never set, and unboxing it then throws.
	 */
	private Integer progress;//业务进度
	private Integer entrustCount;
	/**
	 * Defaults to 0, which is not one of the listed values, until setEntrustType runs.
	 */
	private int entrustType;//编辑类型:-1： 未关联;1:中介内部系统平台,2：线上交易平台,3：非中介录入

	/**
	 * Package-private like has_news, so code in the same package can use it directly.
	 */
	UserInfoResult userinfo;
	
	private String brokerName;
	private String branchName;
	
	
	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public UserInfoResult getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(UserInfoResult userinfo) {
		this.userinfo = userinfo;
	}

	public HouseResource getHouse() {
		return house;
	}

	public void setHouse(HouseResource house) {
		this.house = house;
	}

	public String getAhbpId() {
		return ahbpId;
	}

	public void setAhbpId(String ahbpId) {
		this.ahbpId = ahbpId;
	}

	public Integer getEntrustCount() {
		return entrustCount;
	}

	public void setEntrustCount(Integer entrustCount) {
		this.entrustCount = entrustCount;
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

	public String getAsId() {
		return asId;
	}

	public void setAsId(String asId) {
		this.asId = asId;
	}

	public int getHouseresType() {
		return houseresType;
	}

	public void setHouseresType(int houseresType) {
		this.houseresType = houseresType;
	}

	public int getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}

	public int getHas_news() {
		return has_news;
	}

	public void setHas_news(int has_news) {
		this.has_news = has_news;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getCompleteCount() {
		return completeCount;
	}

	public void setCompleteCount(String completeCount) {
		this.completeCount = completeCount;
	}

	/**
	 * Static accessor for the serialization id; it returns the constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
