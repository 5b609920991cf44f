/*
 * Flattened cooperation contract record that pairs each side's organisation name, broker name and
 * license number with a co-prefixed counterpart. It also holds the linked ids, an insert time and
 * a file link. Every accessor copies a String in or out unchanged. Fields are package-private, so
 * same-package code can bypass the accessors.
 */
package srba.siss.jyt.jytadmin.bean;

public class AppCooperationContractModel {
    String id;
    String spId;
    String coSpId;
    String soId;
    String coSoId;
    String organName;
    String brokerName;
    String licenseNo;
    String coOrganName;
    String coBrokerName;
    String coLicenseNo;
    /**
     * These states are Strings here, unlike the Integer soState and coSoState on
     * AppCooperationContract. Code converting between the two classes must parse or format them.
     * Comparing with a number needs Integer.parseInt, or comparing against a string constant such
     * as "1".
     */
    String soState;
    String coSoState;

    public String getInsertTime() {
        return insertTime;
    }

    /**
     * Declared between accessors: its getter sits above and its setter further down, and both act
     * on this one field.
     */
    String insertTime;

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getCoSpId() {
        return coSpId;
    }

    public void setCoSpId(String coSpId) {
        this.coSpId = coSpId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getCoSoId() {
        return coSoId;
    }

    public void setCoSoId(String coSoId) {
        this.coSoId = coSoId;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getCoOrganName() {
        return coOrganName;
    }

    public void setCoOrganName(String coOrganName) {
        this.coOrganName = coOrganName;
    }

    public String getCoBrokerName() {
        return coBrokerName;
    }

    public void setCoBrokerName(String coBrokerName) {
        this.coBrokerName = coBrokerName;
    }

    public String getCoLicenseNo() {
        return coLicenseNo;
    }

    public void setCoLicenseNo(String coLicenseNo) {
        this.coLicenseNo = coLicenseNo;
    }

    public String getSoState() {
        return soState;
    }

    public void setSoState(String soState) {
        this.soState = soState;
    }

    public String getCoSoState() {
        return coSoState;
    }

    public void setCoSoState(String coSoState) {
        this.coSoState = coSoState;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * fileUrl is likewise declared after its accessors, and its position in the class has no
     * effect on behaviour.
     */
    String fileUrl;
}
