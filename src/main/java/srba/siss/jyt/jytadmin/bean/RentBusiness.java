/*
 * Groups the data for one business view of a listing. This includes the order ID and check code,
 * order count and type codes, business type, progress step, news flag, the linked RentResource and
 * the completed count. It also holds broker, branch and counterparty details, among them a
 * UserInfoResult. Setters store values unchanged and getters return them; nothing is trimmed,
 * checked or derived. Fields are declared in several places between accessors, which does not
 * affect behaviour.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class RentBusiness implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/*成交人姓名*/
	UserInfoResult userinfo;
	private String name;
	/**挂单id**/
	private String arId;
	/**校验码简写**/
	private String arbpId;
	/**挂单数量**/
	private Integer entrustCount;
	/**挂单类型 （1：卖房；2：她的房产；5：帮他 6：买房；7：帮她买房）**/
	private String entrustType;
	/**挂单类型 （1：委托挂单 2：自主挂单）**/
	private int businessType;
	/**流程进度（ 1：推荐看房（TakeLook）；2：委托签约（CommissionContract）；
	 * 3：双方认可（ MutualRecognition）；4：买家支付（RenterPayment）；
	 * 5:点击完成代表完成（Complete））  6：已关闭**/
	private Integer progress;

	/**
	 * Package access and an int default of 0, so a record whose news flag was never set reads as
	 * 0.
	 */
	int has_news;
	/**租售表id**/
	private RentResource rent;
	/*完成数量*/
	private String completeCount;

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

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	private String idNumber;
	private String phoneNumber;
	private String portrait;

	public UserInfoResult getUserinfo() {
		return userinfo;
	}

	public String getCompleteCount() {
		// Held as a String rather than a number, so callers that count or compare must parse it
		// themselves.
		return completeCount;
	}

	public void setCompleteCount(String completeCount) {
		this.completeCount = completeCount;
	}

	public void setUserinfo(UserInfoResult userinfo) {
		this.userinfo = userinfo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getArbpId() {
		return arbpId;
	}

	public void setArbpId(String arbpId) {
		this.arbpId = arbpId;
	}

	public Integer getEntrustCount() {
		return entrustCount;
	}

	public void setEntrustCount(Integer entrustCount) {
		this.entrustCount = entrustCount;
	}

	public String getEntrustType() {
		// Held as a String although its codes are numbers, so a comparison must use string values
		// such as "1", not the integer 1.
		return entrustType;
	}

	public void setEntrustType(String entrustType) {
		this.entrustType = entrustType;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public Integer getProgress() {
		// Boxed and null until set. The step codes 1 to 6 in the field comment are not enforced
		// here.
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

	public RentResource getRent() {
		// Returns the stored reference itself. Changes made through it affect the RentResource
		// held here.
		return rent;
	}

	public void setRent(RentResource rent) {
		this.rent = rent;
	}

	public String getArId() {
		return arId;
	}

	public void setArId(String arId) {
		this.arId = arId;
	}
}
