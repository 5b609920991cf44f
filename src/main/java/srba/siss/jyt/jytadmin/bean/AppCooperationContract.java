/*
 * Plain holder for one cooperation contract record: identifier strings, a file link, a contract
 * number, an end time, a description and four status codes. Its getters and setters copy values in
 * and out unchanged. The identifier and status fields come in pairs, one member of each with a co
 * prefix, and no method here checks that the two sides agree or are both set.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * 合作合同
 */
public class AppCooperationContract {

    private String id;
    private String abpId;
    private String spId;
    private String coSpId;
    private String soId;
    private String coSoId;
    private String fileUrl;
    private String contractNum;
    /**
     * endTime is a plain String with no enforced format, so any ordering or date check needs
     * parsing by the caller.
     */
    private String endTime;
    private String otherdesc;

    /**
     * Status codes are boxed Integer, so an unset state is null. Comparing with == against an int,
     * or passing it to an int parameter, unboxes it and throws NullPointerException when null.
     * Compare through equals with a constant, or check for null first.
     */
    private Integer state;
    private Integer coState;
    private Integer soState;
    private Integer coSoState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAbpId() {
        return abpId;
    }

    public void setAbpId(String abpId) {
        this.abpId = abpId;
    }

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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getCoState() {
        return coState;
    }

    public void setCoState(Integer coState) {
        this.coState = coState;
    }

    public Integer getSoState() {
        return soState;
    }

    public void setSoState(Integer soState) {
        this.soState = soState;
    }

    public Integer getCoSoState() {
        return coSoState;
    }

    public void setCoSoState(Integer coSoState) {
        this.coSoState = coSoState;
    }
}
