/*
 * Serializable record of one house shown on a take-look: location text, area and price, house
 * type, linked ids, buyer and seller states, take-look type and date, a tag list and trade flags.
 * Wrapper types are used where a field must be able to read null when unset, and plain ints where
 * 0 is the default. There is no logic: each accessor reads or writes only its own field, and
 * hasSellerNoti and trading are package-private.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

public class DemandTakeLookModel  implements Serializable{

	private String id;
	private String neighbourhood;
	private String region;
	private String regionDetail;
	/**
	 * Double wrappers, so unboxing a null area or price into a double throws NullPointerException.
	 */
	private Double area;
	private Double price;
	private String houseType;
	private String ahbpId;
	private String asId;
	private String ahrId;
	/**
	 * These Integer states stay null until set, so unbox them only after a null check.
	 */
	private Integer tradeHouse;
	private Integer buyerState;
	private Integer sellerState;
	private Integer takelookType;
	int hasSellerNoti;
	
	private int deleted;
	/**
	 * The date is kept as the String that was set; nothing here parses it.
	 */
	private String takeLookDate;

	

	/**
	 * The getter returns the stored list and the setter keeps the list it is given, so changes
	 * made by either side show up here. Serializing this object also serializes the list and its
	 * AppHouseTag elements, so those must be serializable too.
	 */
	private List<AppHouseTag> listTag;
	/**
	 * A plain int, so it reads 0 when unset, unlike the Integer tradeHouse.
	 */
	int trading;
		
	
	
	public Integer getTakelookType() {
		return takelookType;
	}

	public void setTakelookType(Integer takelookType) {
		this.takelookType = takelookType;
	}

	public String getTakeLookDate() {
		return takeLookDate;
	}

	public void setTakeLookDate(String takeLookDate) {
		this.takeLookDate = takeLookDate;
	}

	public Integer getTradeHouse() {
		return tradeHouse;
	}

	public void setTradeHouse(Integer tradeHouse) {
		this.tradeHouse = tradeHouse;
	}

	public Integer getBuyerState() {
		return buyerState;
	}

	public void setBuyerState(Integer buyerState) {
		this.buyerState = buyerState;
	}

	public Integer getSellerState() {
		return sellerState;
	}

	public void setSellerState(Integer sellerState) {
		this.sellerState = sellerState;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNeighbourhood() {
		return neighbourhood;
	}

	public void setNeighbourhood(String neighbourhood) {
		this.neighbourhood = neighbourhood;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getRegionDetail() {
		return regionDetail;
	}

	public void setRegionDetail(String regionDetail) {
		this.regionDetail = regionDetail;
	}

	public Double getArea() {
		return area;
	}

	public void setArea(Double area) {
		this.area = area;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public List<AppHouseTag> getListTag() {
		return listTag;
	}

	public void setListTag(List<AppHouseTag> listTag) {
		this.listTag = listTag;
	}

	public String getHouseType() {
		return houseType;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public String getAhbpId() {
		return ahbpId;
	}

	public void setAhbpId(String ahbpId) {
		this.ahbpId = ahbpId;
	}

	public String getAsId() {
		return asId;
	}

	public void setAsId(String asId) {
		this.asId = asId;
	}

	public int getTrading() {
		return trading;
	}

	public void setTrading(int trading) {
		this.trading = trading;
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public String getAhrId() {
		return ahrId;
	}

	public void setAhrId(String ahrId) {
		this.ahrId = ahrId;
	}

	public int getHasSellerNoti() {
		return hasSellerNoti;
	}

	public void setHasSellerNoti(int hasSellerNoti) {
		this.hasSellerNoti = hasSellerNoti;
	}

}
