/*
 * Serializable holder that pairs one BuyerDemand with the buyer's identity, contact, status,
 * progress, entrust and broker details. It has no logic: each setter stores its value and the
 * matching getter returns it, with no checks. demandType and businessStatus start at 1, the other
 * ints at 0, and object fields at null until they are set.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class DemandBusiness implements Serializable {
	
	private String abId;//买主业务id

	private String adbpId;//买主人id
	
	private String name;
	
	private String idNumber;
	
	private String phoneNumber;
	
	/**
	 * Starts at 1, so an object that never calls setDemandType reports type 1.
	 */
	private int demandType = 1;
	
	/**
	 * Starts at 1, like demandType, and changes only through setBusinessStatus.
	 */
	private int businessStatus =1;
	
	private BuyerDemand demand;
	
	/**
	 * Package-private rather than private, so classes in this package can read or write it without
	 * the accessors.
	 */
	int has_news;//是否有待办
	
	private String portrait;//头像
	
	/**
	 * Held as a String, so callers get back the exact text that was set and must parse it before
	 * doing arithmetic.
	 */
	private String completeCount;
	
	/**
	 * Integer wrappers, so progress and entrustCount can be null when never set, unlike the int
	 * entrustType, which defaults to 0.
	 */
	private Integer progress;
	private Integer entrustCount;
	private int entrustType;
	/**
	 * Package-private like has_news, and getUserinfo returns the same reference that was set.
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

	public String getAdbpId() {
		return adbpId;
	}

	public void setAdbpId(String adbpId) {
		this.adbpId = adbpId;
	}

	public String getAbId() {
		return abId;
	}

	public void setAbId(String abId) {
		this.abId = abId;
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

	public int getDemandType() {
		return demandType;
	}

	public void setDemandType(int demandType) {
		this.demandType = demandType;
	}

	public int getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}

	public BuyerDemand getDemand() {
		return demand;
	}

	public void setDemand(BuyerDemand demand) {
		this.demand = demand;
	}

	public int getHas_news() {
		return has_news;
	}

	public void setHas_news(int has_news) {
		this.has_news = has_news;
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

	
}
