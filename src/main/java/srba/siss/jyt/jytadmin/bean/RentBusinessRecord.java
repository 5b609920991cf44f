/*
 * Holds one deal's progress record for a rental. It has IDs linking related records; the
 * counterparty's name, mobile, portrait and IM account; and location and file text. It also has
 * text timestamps for each stage (viewing, recommendation, commission, payment, contract and
 * service comment) and int flags and codes for stage completion, verification and payment. It is a
 * plain mutable holder with package-access fields, and it is not Serializable. Every int field
 * starts at 0 and every String at null, so an unset flag reads as 0.
 */
package srba.siss.jyt.jytadmin.bean;

public class RentBusinessRecord {

	/**
	 * All fields have package access, so any class in this package can set them directly without
	 * the setters.
	 */
	String alrId;
	String alId;
	String albpId;
	String id;// Al表id
	String location;
	String file;
	/**
	 * The underscore in the name carries into the accessors, which are getLease_type and
	 * setLease_type.
	 */
	int  lease_type;
	String mobile;
	String name;
	String portrait;
	int hasTakeLook;
	int hasleaseContract;
	int hasComment;
	int hasCommissionContract;

	int isVerify;
	/**
	 * A primitive int, although its getter returns Integer and one setter takes Integer.
	 */
	int verify_state;

	public void setVerify_state(int verify_state) {
		// The int overload: a call with an int argument resolves here.
		this.verify_state = verify_state;
	}

	String arId;// ArId
	String arlrId;// 成交id
	String arrId;// arr表id
	/**
	 * Times are held as text in whatever format the caller supplies, and nothing here parses or
	 * orders them.
	 */
	String insertTime;
	String takelookTime;// 看房时间
	String recommendTime;
	String commissionTime;
	/**
	 * businessStatus and progress are plain ints with no range check, and both read 0 until set.
	 */
	int businessStatus;
	int progress;
	String renterPayTime;
	String serviceCommentTime;
	String leaseContractTime;
	String imAccount;

	/**
	 * payType, tradeBusinessType, hasPayinfo and hasRecord are int codes, and nothing in this
	 * class restricts their values.
	 */
	int payType;
	int tradeBusinessType;
	int hasPayinfo;
	int hasRecord;

	public String getArId() {
		return arId;
	}

	public void setArId(String arId) {
		this.arId = arId;
	}

	public int getIsVerify() {
		return isVerify;
	}

	public void setIsVerify(int isVerify) {
		// isVerify and verify_state are independent fields, so setting one leaves the other as it
		// was.
		this.isVerify = isVerify;
	}

	public int getHasTakeLook() {
		return hasTakeLook;
	}

	public void setHasTakeLook(int hasTakeLook) {
		this.hasTakeLook = hasTakeLook;
	}

	public int getHasComment() {
		return hasComment;
	}

	public void setHasComment(int hasComment) {
		this.hasComment = hasComment;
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
		// Unlike RentBusiness.progress, this is a primitive and has no null state: unset progress
		// reads 0.
		this.progress = progress;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getRecommendTime() {
		return recommendTime;
	}

	public void setRecommendTime(String recommendTime) {
		this.recommendTime = recommendTime;
	}

	public String getCommissionTime() {
		return commissionTime;
	}

	public void setCommissionTime(String commissionTime) {
		this.commissionTime = commissionTime;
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

	public int getBusinessStatus() {
		return businessStatus;
	}

	public void setBusinessStatus(int businessStatus) {
		this.businessStatus = businessStatus;
	}

	public String getLeaseContractTime() {
		return leaseContractTime;
	}

	public void setLeaseContractTime(String leaseContractTime) {
		this.leaseContractTime = leaseContractTime;
	}

	public int getHasleaseContract() {
		return hasleaseContract;
	}

	public void setHasleaseContract(int hasleaseContract) {
		this.hasleaseContract = hasleaseContract;
	}

	public String getServiceCommentTime() {
		return serviceCommentTime;
	}

	public void setServiceCommentTime(String serviceCommentTime) {
		this.serviceCommentTime = serviceCommentTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLease_type() {
		return lease_type;
	}

	public void setLease_type(int lease_type) {
		this.lease_type = lease_type;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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

	public String getRenterPayTime() {
		return renterPayTime;
	}

	public void setRenterPayTime(String renterPayTime) {
		this.renterPayTime = renterPayTime;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getTradeBusinessType() {
		return tradeBusinessType;
	}

	public void setTradeBusinessType(int tradeBusinessType) {
		this.tradeBusinessType = tradeBusinessType;
	}

	public String getAlrId() {
		return alrId;
	}

	public void setAlrId(String alrId) {
		this.alrId = alrId;
	}

	public int getHasPayinfo() {
		return hasPayinfo;
	}

	public void setHasPayinfo(int hasPayinfo) {
		this.hasPayinfo = hasPayinfo;
	}

	public int getHasRecord() {
		return hasRecord;
	}

	public void setHasRecord(int hasRecord) {
		this.hasRecord = hasRecord;
	}

	public Integer getVerify_state() {
		// Autoboxes the int field, so it never returns null; an unset record gives 0.
		return verify_state;
	}

	public void setVerify_state(Integer verify_state) {
		// Unboxes its argument into the int field, so passing null throws NullPointerException. A
		// call setVerify_state(null) resolves to this overload, because the int version cannot
		// take null.
		this.verify_state = verify_state;
	}

	public String getArlrId() {
		return arlrId;
	}

	public void setArlrId(String arlrId) {
		this.arlrId = arlrId;
	}

	public String getArrId() {
		return arrId;
	}

	public void setArrId(String arrId) {
		this.arrId = arrId;
	}
}
