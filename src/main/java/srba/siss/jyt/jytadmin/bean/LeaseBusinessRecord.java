/*
 * Records one lease business: its ids, an int progress and business status, a timestamp string for
 * each stage, int flags marking which stage records exist, and contact data for a party (name,
 * portrait, mobile, IM account). Every field is package-private with a plain getter/setter pair
 * and no validation or derived values. Field declarations are spread between the methods, so
 * imAccount, recommendTime, arId, name and the type fields appear further down. Unlike HouseDetail
 * and LeaseBusiness, this class does not implement Serializable.
 */
package srba.siss.jyt.jytadmin.bean;

public class LeaseBusinessRecord {

    /**
     * All id fields are plain strings, null until set, and nothing here checks that they refer to
     * each other.
     */
    String id;

    String  alId;

    String  albpId;

    String  alrId;

    /**
     * progress is a primitive int here, whereas LeaseBusiness uses Integer, so an unset progress
     * reads 0 and cannot be told apart from a stored 0. The same holds for businessStatus.
     */
    int progress;

    int businessStatus;

    /**
     * Every stage time in this class is kept as an unparsed String, so its format is whatever the
     * caller stored, and it is null until set.
     */
    String commissionTime;

    int hasCommissionContract;

    String takelookTime;

    String leaseContractTime;

    int hasleaseContract;

    String serviceCommentTime;

    String arbpId;

    String arrId;

    String houseStatusTime;

    String renterPayTime;

    String landlordPayTime;

    String insertTime;

    int isVerify;

    int hasTakeLook;

    int hasPayinfo;

    int hasRecord;

    int hasComment;

    public String getAlrId() {
        return alrId;
    }

    public void setAlrId(String alrId) {
        this.alrId = alrId;
    }

    public int getHasTakeLook() {
        return hasTakeLook;
    }

    public void setHasTakeLook(int hasTakeLook) {
        this.hasTakeLook = hasTakeLook;
    }

    /**
     * imAccount is declared between methods; because it has no initializer, where it is declared
     * does not change its starting value of null.
     */
    String  imAccount;

    public String getImAccount() {
        return imAccount;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getHouseStatusTime() {
        return houseStatusTime;
    }

    public void setHouseStatusTime(String houseStatusTime) {
        this.houseStatusTime = houseStatusTime;
    }

    String recommendTime;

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

    public String getArbpId() {
        return arbpId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    /**
     * getArId reads arId, which is declared further down; methods may refer to fields declared
     * later in the class.
     */
    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String arId;
    String name;
    /**
     * rent_type, businessType and tradeBusinessType are independent ints that read 0 until set,
     * and no setter checks one against another.
     */
    int rent_type;
    String portrait;
    String mobile;
    int businessType;
    int tradeBusinessType;

    public int getRent_type() {
        return rent_type;
    }

    public void setRent_type(int rent_type) {
        this.rent_type = rent_type;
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

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getRenterPayTime() {
        return renterPayTime;
    }

    public void setRenterPayTime(String renterPayTime) {
        this.renterPayTime = renterPayTime;
    }

    public String getLandlordPayTime() {
        return landlordPayTime;
    }

    public void setLandlordPayTime(String landlordPayTime) {
        this.landlordPayTime = landlordPayTime;
    }

    public int getTradeBusinessType() {
        return tradeBusinessType;
    }

    public void setTradeBusinessType(int tradeBusinessType) {
        this.tradeBusinessType = tradeBusinessType;
    }

    public String getAlbpId() {
        return albpId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
    }

    public String getArrId() {
        return arrId;
    }

    public void setArrId(String arrId) {
        this.arrId = arrId;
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

    public int getHasComment() {
        return hasComment;
    }

    public void setHasComment(int hasComment) {
        this.hasComment = hasComment;
    }

    public String getAlId() {
        return alId;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }
}
