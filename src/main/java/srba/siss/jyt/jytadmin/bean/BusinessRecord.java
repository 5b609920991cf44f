/*
 * Holds one business record: progress and cooperation codes, yes/no flags for contracts, viewing,
 * confirmation, comment and receipt, and contact details (name, mobile, IM account, portrait
 * link). Every accessor copies a value unchanged, and fields are package-private. Flags are
 * primitive ints that start at 0, which the field comments define as no, so a flag never set reads
 * as not done.
 */
package srba.siss.jyt.jytadmin.bean;

public class BusinessRecord {

    /**
     * progress and cooperationType have no range check here; their code values are whatever the
     * caller sets.
     */
    int progress;   //进展
    int cooperationType;   //合作方式
    int hasCooperationcontract;  //是否有合作协议 0否 1有
    int hasMiddlecontract;     //是否有居间合同 0否 1有
    int hasBusinesscontract;   //是否有业务合同 0否 1有
    int hasTakeLook;   //是否已带看 0否 1有
    int hasBuyerConfirm; // 0=非；1=是；合作确认
    int hasComment;    //是否已评价 0否 1有

    /**
     * demandType and type both use 0 for rent, but demandType's 1 means buy while type's 1 means
     * sale. A record with both at 1 reads as a listing for sale and a demand to buy, and the two
     * fields are never checked against each other.
     */
    int demandType;     //需求类型 0租房1购房
    String id;
    String spId;       //经纪人编码
    String imAccount;     //im账号
    String mobile;
    String name;
    String portrait;   //头像链接

    String abdId;

    /**
     * requestSpId is a separate field from spId, and no method copies one into the other.
     */
    String requestSpId;

    public String getRequestSpId() {
        return requestSpId;
    }

    public void setRequestSpId(String requestSpId) {
        this.requestSpId = requestSpId;
    }

    public int getHasReceipt() {
        return hasReceipt;
    }

    public void setHasReceipt(int hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    /**
     * hasReceipt has no code comment, but like the other has-flags it is an int that defaults to
     * 0.
     */
    int hasReceipt;

    public int getHasBuyerConfirm() {
        return hasBuyerConfirm;
    }

    public void setHasBuyerConfirm(int hasBuyerConfirm) {
        this.hasBuyerConfirm = hasBuyerConfirm;
    }

    /**
     * ahcbId and abdId are both plain String keys kept side by side, and nothing here requires
     * either to be set.
     */
    String ahcbId;

    public String getAbdId() {
        return abdId;
    }

    public void setAbdId(String abdId) {
        this.abdId = abdId;
    }

    public int getDemandType() {
        return demandType;
    }

    public void setDemandType(int demandType) {
        this.demandType = demandType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    int type; //房源0出租1出售

    public String getAhcbId() {
        return ahcbId;
    }

    public void setAhcbId(String ahcbId) {
        this.ahcbId = ahcbId;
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

    public int getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public int getHasCooperationcontract() {
        return hasCooperationcontract;
    }

    public void setHasCooperationcontract(int hasCooperationcontract) {
        this.hasCooperationcontract = hasCooperationcontract;
    }

    public int getHasMiddlecontract() {
        return hasMiddlecontract;
    }

    public void setHasMiddlecontract(int hasMiddlecontract) {
        this.hasMiddlecontract = hasMiddlecontract;
    }

    public int getHasBusinesscontract() {
        return hasBusinesscontract;
    }

    public void setHasBusinesscontract(int hasBusinesscontract) {
        this.hasBusinesscontract = hasBusinesscontract;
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

    public String getPortrait() {
        return portrait;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

}
