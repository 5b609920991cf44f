/*
 * Plain record of one house-side business row: contact and IM account, buyer name, progress,
 * insert and take-look times, and int flags for contracts, notices, comment and receipt. All
 * fields are package-private with no initializers, so the ints read 0 and the Strings read null
 * until they are set. No logic ties the fields together, since each accessor reads or writes only
 * its own field. The class is not Serializable.
 */
package srba.siss.jyt.jytadmin.bean;

public class HouseBusinessRecord {
	String id;
	String mobile;
	String imAccount;
	int progress;
	/**
	 * insertTime and takelookTime are Strings kept exactly as set; nothing here parses or orders
	 * them.
	 */
	String insertTime;
	int businessStatus;
	int demand_type;	//房源再录类型 0:不再录,1:再录
	/**
	 * These status ints are not range-checked: a caller gets back whatever int it set, and 0 when
	 * never set.
	 */
	int hasCommissionContract;//委托合同状态
	int hasTakeLook;//带看协议状态
	int hassellerNoti;//告卖人
	int hasintermediaryContract;//居间合同
	String portrait;//头像
	String name;//买主姓名
	int hasBusinessContract;//成交合同
	/**
	 * businessType and tradeBusinessType are separate fields, and each changes only through its
	 * own setter.
	 */
	int businessType;//受托人类型:内部or外部
	int tradeBusinessType;//交易状态
	int isVerify;
	int hasComment;
	int hasReceipt;
	String takelookTime;
	/**
	 * Its accessors appear first in the class; it reads null until setAhrId runs.
	 */
	String ahrId;
	
	
	
	public String getAhrId() {
		return ahrId;
	}

	public void setAhrId(String ahrId) {
		this.ahrId = ahrId;
	}

	public int getHasComment() {
		return hasComment;
	}

	public void setHasComment(int hasComment) {
		this.hasComment = hasComment;
	}

	public int getHasReceipt() {
		return hasReceipt;
	}

	public void setHasReceipt(int hasReceipt) {
		this.hasReceipt = hasReceipt;
	}



	public String getImAccount() {
		return imAccount;
	}

	public void setImAccount(String imAccount) {
		this.imAccount = imAccount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}


	public int getHasCommissionContract() {
		return hasCommissionContract;
	}

	public void setHasCommissionContract(int hasCommissionContract) {
		this.hasCommissionContract = hasCommissionContract;
	}


	public String getTakelookTime() {
		return takelookTime;
	}

	public void setTakelookTime(String takelookTime) {
		this.takelookTime = takelookTime;
	}

	public int getHassellerNoti() {
		return hassellerNoti;
	}

	public void setHassellerNoti(int hassellerNoti) {
		this.hassellerNoti = hassellerNoti;
	}

	public int getHasintermediaryContract() {
		return hasintermediaryContract;
	}

	public void setHasintermediaryContract(int hasintermediaryContract) {
		this.hasintermediaryContract = hasintermediaryContract;
	}

	public int getDemand_type() {
		return demand_type;
	}

	public void setDemand_type(int demand_type) {
		this.demand_type = demand_type;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public int getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}


	public int getHasBusinessContract() {
		return hasBusinessContract;
	}

	public void setHasBusinessContract(int hasBusinessContract) {
		this.hasBusinessContract = hasBusinessContract;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public int getTradeBusinessType() {
		return tradeBusinessType;
	}

	public void setTradeBusinessType(int tradeBusinessType) {
		this.tradeBusinessType = tradeBusinessType;
	}

	public int getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(int isVerify) {
		this.isVerify = isVerify;
	}

	public int getHasTakeLook() {
		return hasTakeLook;
	}

	public void setHasTakeLook(int hasTakeLook) {
		this.hasTakeLook = hasTakeLook;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	

}
