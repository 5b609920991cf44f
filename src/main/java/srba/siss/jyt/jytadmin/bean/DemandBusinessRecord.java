/*
 * Plain record of one demand-side business row: ids, contact and IM account, progress, insert
 * time, and int flags for contracts, notices, take-look, comment and receipt. All fields are
 * package-private with no initializers, so the ints read 0 and the Strings read null until they
 * are set, and classes in the same package can reach them without the accessors. There is no
 * logic, so callers may set and read fields in any order. Unlike DemandBusiness, it does not
 * implement Serializable.
 */
package srba.siss.jyt.jytadmin.bean;

public class DemandBusinessRecord {
	String id;
	String abdId;
	String name;
	String mobile;
	String imAccount;
	int progress;
	/**
	 * Held as text in whatever format the setter received; nothing here parses or checks it.
	 */
	String insertTime;
	int businessStatus;
	/**
	 * Its accessors are getVerify_state and setVerify_state. isVerify below is a separate int, and
	 * this class does not keep the two in step.
	 */
	int verify_state;	
	String arhrId;
	/**
	 * None of these has* ints is range-checked: any int a caller sets is stored and returned
	 * unchanged, and 0 when never set.
	 */
	int hasCommissionContract;
	int hasbuyerNoti;
	int hassellerNoti;
	int hasintermediaryContract;
	/**
	 * The comment names only 0 and 1, but the setter accepts any int.
	 */
	int house_type;//房源再录类型 0:不再录,1:再录
	String portrait;//用户头像
	int hasBusinessContract;
	int businessType;
	int isVerify;
	int hasTakeLook;
	
	/**
	 * hasComment and hasReceipt work like the other flags and read 0 until their setters run.
	 */
	int hasComment;
	int hasReceipt;
	
	
	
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

	public void setVerify_state(int verify_state) {
		this.verify_state = verify_state;
	}

	public int getHasTakeLook() {
		return hasTakeLook;
	}

	public void setHasTakeLook(int hasTakeLook) {
		this.hasTakeLook = hasTakeLook;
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

	public int getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}
	
	public int getVerify_state() {
		return verify_state;
	}

	public String getArhrId() {
		return arhrId;
	}

	public void setArhrId(String arhrId) {
		this.arhrId = arhrId;
	}

	public int getHasCommissionContract() {
		return hasCommissionContract;
	}

	public void setHasCommissionContract(int hasCommissionContract) {
		this.hasCommissionContract = hasCommissionContract;
	}

	public int getHasbuyerNoti() {
		return hasbuyerNoti;
	}

	public void setHasbuyerNoti(int hasbuyerNoti) {
		this.hasbuyerNoti = hasbuyerNoti;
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

	public int getHouse_type() {
		return house_type;
	}

	public void setHouse_type(int house_type) {
		this.house_type = house_type;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public int getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(int isVerify) {
		this.isVerify = isVerify;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public int getHasBusinessContract() {
		return hasBusinessContract;
	}

	public void setHasBusinessContract(int hasBusinessContract) {
		this.hasBusinessContract = hasBusinessContract;
	}

	public String getAbdId() {
		return abdId;
	}

	public void setAbdId(String abdId) {
		this.abdId = abdId;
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
