/*
 * Records one viewing appointment for a listing. It holds the appointment's ID and date, the
 * renter's name, a landlord-side state and a renter-side state, images, business codes and IDs,
 * and the RentResource the viewing concerns. It is a plain holder filled through setters, and
 * nothing checks or links the two state fields. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape, and changing the fields alters it.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseTakelookRecord implements Serializable {

	/**
	 * Every field except renterName has package access, so code in this package can read and write
	 * it directly, without going through the setters.
	 */
	String ltlrId;
	String takelookDate;
	private String renterName;
	/** 卖家状态 1:待确认，2:已确认，3:已看房，4:已取消 **/
	int landlordState;
	/** 买家状态 1:待确认，2:已确认，3:已看房，4:已取消 **/
	int renterState;
	/** 用户数据 **/
	List<String> image;
	/** 业务校验码 **/
	String arbpId;
	/** 0:出售，1:求购 **/
	int trading;
	/** 业务ID **/
	String arrId;
	/** 房产详细信息 **/
	RentResource rent;
	/** 业务类型 **/
	int businessType;

	public String getTakelookDate() {
		return takelookDate;
	}

	public void setTakelookDate(String takelookDate) {
		this.takelookDate = takelookDate;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public RentResource getRent() {
		return rent;
	}

	public void setRent(RentResource rent) {
		this.rent = rent;
	}

	public String getLtlrId() {
		return ltlrId;
	}

	public void setLtlrId(String ltlrId) {
		this.ltlrId = ltlrId;
	}

	public String getRenterName() {
		return renterName;
	}

	public void setRenterName(String renterName) {
		this.renterName = renterName;
	}

	public int getLandlordState() {
		// Both state fields are ints that start at 0, which lies outside the 1 to 4 codes in their
		// comments. A 0 therefore means the state was never set.
		return landlordState;
	}

	public void setLandlordState(int landlordState) {
		this.landlordState = landlordState;
	}

	public int getRenterState() {
		return renterState;
	}

	public void setRenterState(int renterState) {
		this.renterState = renterState;
	}

	public List<String> getImage() {
		return image;
	}

	public void setImage(List<String> image) {
		this.image = image;
	}

	public String getArbpId() {
		return arbpId;
	}

	public void setArbpId(String arbpId) {
		this.arbpId = arbpId;
	}

	public int getTrading() {
		return trading;
	}

	public void setTrading(int trading) {
		this.trading = trading;
	}

	public String getArrId() {
		return arrId;
	}

	public void setArrId(String arrId) {
		this.arrId = arrId;
	}
}
