/*
 * Holds one rental commission agreement: parties, dates, money amounts, signatures and review
 * states for the lessor side and the service organisation. Accessors copy values unchanged except
 * three text setters that trim, and no setter validates codes, dates or amounts. Boxed Integer and
 * Double fields start as null, while isValid is a primitive int that starts at 0.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class AppRenterCommissionContract implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes,
     * because Java compares this value instead of a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String spId;//出租人经纪人id

    private String soId;//出租人门店id

    private String arbpId;//租客需求的节点编号

    private String arId;//出租房源id

    private String checkinTime;//入住时间

    /**
     * All times here are Strings that are never parsed, so nothing checks that startTime falls
     * before endTime or that checkinTime is set.
     */
    private String startTime;//起租时间

    private String endTime;//结束时间

    /**
     * The setter accepts any Integer, including null or values outside 1 to 6, so callers that
     * switch on this mode need a default branch.
     */
    private Integer commisionPaymentMode;//佣金支付方式：1押一付三，2押二付三，3年付，4半年付，5季付，6月付

    private Integer rentMonth;

    /**
     * commission and deposit are Double, so null means not set. Arithmetic on them unboxes and
     * throws NullPointerException when the value is null.
     */
    private Double commission;//佣金

    private Double deposit;//押金

    private String otherDesc;//其他描述--文档主标题

    private Integer renterIsSign;//租客是否签名：0未签名，1已签名

    private String renterSignTime;//出租人签名时间

    private String renterSignaturePath;//出租人签名路径

    private Integer renterState;//出租人门店审核状态：-1驳回，0待审核，1同意

    private String signaturePath;//服务机构签名路径

    private String signTime;//服务机构签名时间

    private Integer isSign;//服务机构是否签名：0未签名，1已签名

    private Integer state;//服务机构状态：-1驳回，0待审核，1同意

    /**
     * The setter accepts any value, although only 0, 2 and 3 are listed in the field comment.
     */
    private Integer organState;//用于判断组织内容编辑联动用的；0最初状态；2门店修改 3客源佣金协议修改；

    private String organHandleTime;//门店审核时间

    /**
     * Primitive int, so an instance never given a value reads 0, unlike the boxed state fields,
     * which read null.
     */
    private int isValid;//协议是否有效

    private String invalidTime;//协议失效时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getArbpId() {
        return arbpId;
    }

    public void setArbpId(String arbpId) {
        this.arbpId = arbpId;
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getCommisionPaymentMode() {
        return commisionPaymentMode;
    }

    public void setCommisionPaymentMode(Integer commisionPaymentMode) {
        this.commisionPaymentMode = commisionPaymentMode;
    }

    public Integer getRentMonth() {
        return rentMonth;
    }

    public void setRentMonth(Integer rentMonth) {
        this.rentMonth = rentMonth;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        // Trims surrounding whitespace, so "  abc  " is stored as "abc". Null is kept as null
        // instead of causing an exception.
        this.otherDesc = otherDesc == null ? null : otherDesc.trim();
    }

    public Integer getRenterIsSign() {
        return renterIsSign;
    }

    public void setRenterIsSign(Integer renterIsSign) {
        this.renterIsSign = renterIsSign;
    }

    public String getRenterSignTime() {
        return renterSignTime;
    }

    public void setRenterSignTime(String renterSignTime) {
        this.renterSignTime = renterSignTime;
    }

    public String getRenterSignaturePath() {
        return renterSignaturePath;
    }

    public void setRenterSignaturePath(String renterSignaturePath) {
        // Same null-safe trim as otherDesc. The signature time setters do not trim.
        this.renterSignaturePath = renterSignaturePath == null ? null : renterSignaturePath.trim();
    }

    public Integer getRenterState() {
        return renterState;
    }

    public void setRenterState(Integer renterState) {
        this.renterState = renterState;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath == null ? null : signaturePath.trim();
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getOrganState() {
        return organState;
    }

    public void setOrganState(Integer organState) {
        this.organState = organState;
    }

    /**
     * organHandleTime is stored independently of renterState, so setting a review state does not
     * stamp this time.
     */
    public String getOrganHandleTime() {
        return organHandleTime;
    }

    public void setOrganHandleTime(String organHandleTime) {
        this.organHandleTime = organHandleTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
