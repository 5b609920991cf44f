/*
 * Serializable bean describing one lease business entry: the owner's name, ID number and phone,
 * the broker and branch, counts, a progress value, a news flag, and linked UserInfoResult and
 * LeaseBusinessResource objects. Values go in and come out only through plain getters and setters,
 * with no validation and no required call order.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class LeaseBusiness implements Serializable {
    /**
     * Keeping this UID fixed lets instances serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    private String alId;

    private String name;

    private String idNumber;

    private String phoneNumber;

    private String brokerName;

    private String branchName;

    /**
     * completeCount is a String, not a number, so callers must parse it before doing arithmetic.
     */
    private String completeCount;

    private String albpId;

    /**
     * entrustCount and progress are boxed and read null until set, while entrustType is a
     * primitive int and reads 0.
     */
    private Integer entrustCount;

    private int entrustType;

    private Integer progress;

    /**
     * has_news, userinfo and portrait are package-private, so code in this package can change them
     * without calling the setters.
     */
    int has_news;

    /**
     * userinfo and lease are stored by reference and are null until set. When they are non-null,
     * default serialization of this object succeeds only if their classes are serializable.
     */
    UserInfoResult userinfo;

    private LeaseBusinessResource lease;

    String portrait;

    public String getPortrait() {
        return portrait;
    }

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

    public void setPortrait(String portrait) {
        this.portrait = portrait;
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

    public String getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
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

    public UserInfoResult getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoResult userinfo) {
        this.userinfo = userinfo;
    }

    public String getAlbpId() {
        return albpId;
    }

    public void setAlbpId(String albpId) {
        this.albpId = albpId;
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


    public int getHas_news() {
        return has_news;
    }

    public void setHas_news(int has_news) {
        this.has_news = has_news;
    }

    public LeaseBusinessResource getLease() {
        return lease;
    }

    public void setLease(LeaseBusinessResource lease) {
        this.lease = lease;
    }

    public String getAlId() {
        return alId;
    }

    public void setAlId(String alId) {
        this.alId = alId;
    }
}
