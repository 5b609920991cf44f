/*
 * Data holder for a broker and the agency behind a commission: the broker's name, numbers and ID
 * number, the agency's legal person, address, phone and licence number, and ids linking it to a
 * commission and a business. Every field is a package-private String with no default, so each
 * reads null until its setter runs, and nothing checks format or length. It is not Serializable.
 */
package srba.siss.jyt.jytadmin.bean;

public class DemandCommissionBroker {
	String broker_name;	//经纪人姓名
	String organ_name;	//所属机构
	String cert_no;		//经纪人证书编号
	String code;		//经纪人编号
	String legal_person;//机构法人
	String legal_person_idno;//机构法人身份证号码
	String office_address;	//法人住所/通信地址
	String telephone;	//联系电话
	String license_no;	//营业执照注册号
	/**
	 * id is stored apart from soId, saId and sobId, and this class does not link or check them
	 * against each other.
	 */
	String id;
	String soId;	//委托id
	String saId;	//委托经纪人id
	String sobId;	//业务id
	/**
	 * The broker's own ID number, separate from legal_person_idno, which belongs to the agency's
	 * legal person.
	 */
	String idno;//经纪人身份证号码
	
	public String getIdno() {
		return idno;
	}
	public void setIdno(String idno) {
		this.idno = idno;
	}
	public String getBroker_name() {
		return broker_name;
	}
	public void setBroker_name(String broker_name) {
		this.broker_name = broker_name;
	}
	public String getOrgan_name() {
		return organ_name;
	}
	public void setOrgan_name(String organ_name) {
		this.organ_name = organ_name;
	}
	public String getCert_no() {
		return cert_no;
	}
	public void setCert_no(String cert_no) {
		this.cert_no = cert_no;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getLegal_person() {
		return legal_person;
	}
	public void setLegal_person(String legal_person) {
		this.legal_person = legal_person;
	}
	public String getLegal_person_idno() {
		return legal_person_idno;
	}
	public void setLegal_person_idno(String legal_person_idno) {
		this.legal_person_idno = legal_person_idno;
	}
	public String getOffice_address() {
		return office_address;
	}
	public void setOffice_address(String office_address) {
		this.office_address = office_address;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getLicense_no() {
		return license_no;
	}
	public void setLicense_no(String license_no) {
		this.license_no = license_no;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSoId() {
		return soId;
	}
	public void setSoId(String soId) {
		this.soId = soId;
	}
	public String getSaId() {
		return saId;
	}
	public void setSaId(String saId) {
		this.saId = saId;
	}
	public String getSobId() {
		return sobId;
	}
	public void setSobId(String sobId) {
		this.sobId = sobId;
	}

	

}
