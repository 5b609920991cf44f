/*
 * Carries a lease viewing request: a price range, region details, a description, a contact mobile,
 * a viewing date, an int state and type, and the LeaseResource it refers to. Every field except
 * lease is package-private, so classes in this package can read or write them directly without
 * going through the setters.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class IntentionLease implements Serializable {

    /**
     * The prices are primitive doubles, so an unset bound reads 0.0 and cannot be told apart from
     * a real zero. The setters do not check that the minimum is at or below the maximum.
     */
    double takelookMinPrice;
    double takelookMaxPrice;
    String takelookRegion;
    String takelookRegionDetail;
    String takelookOtherdesc;
    String takelookMobile;
    String takeLookDate;
    /**
     * state and lease_type read 0 until they are set.
     */
    int state;

    String altlaId;

    int lease_type;

    /**
     * This is null until setLease is called, and the getter returns the same object that was
     * stored rather than a copy.
     */
    private LeaseResource lease;

    public String getTakeLookDate() {
        return takeLookDate;
    }

    public void setTakeLookDate(String takeLookDate) {
        this.takeLookDate = takeLookDate;
    }

    public String getTakelookMobile() {
        return takelookMobile;
    }

    public void setTakelookMobile(String takelookMobile) {
        this.takelookMobile = takelookMobile;
    }

    public String getTakelookRegion() {
        return takelookRegion;
    }

    public void setTakelookRegion(String takelookRegion) {
        this.takelookRegion = takelookRegion;
    }

    public String getTakelookRegionDetail() {
        return takelookRegionDetail;
    }

    public void setTakelookRegionDetail(String takelookRegionDetail) {
        this.takelookRegionDetail = takelookRegionDetail;
    }

    public String getTakelookOtherdesc() {
        return takelookOtherdesc;
    }

    public void setTakelookOtherdesc(String takelookOtherdesc) {
        this.takelookOtherdesc = takelookOtherdesc;
    }

    public double getTakelookMinPrice() {
        return takelookMinPrice;
    }

    public void setTakelookMinPrice(double takelookMinPrice) {
        this.takelookMinPrice = takelookMinPrice;
    }

    public double getTakelookMaxPrice() {
        return takelookMaxPrice;
    }

    public void setTakelookMaxPrice(double takelookMaxPrice) {
        this.takelookMaxPrice = takelookMaxPrice;
    }

    public int getLease_type() {
        return lease_type;
    }

    public void setLease_type(int lease_type) {
        this.lease_type = lease_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public LeaseResource getLease() {
        return lease;
    }

    public void setLease(LeaseResource lease) {
        this.lease = lease;
    }

    public String getAltlaId() {
        return altlaId;
    }

    public void setAltlaId(String altlaId) {
        this.altlaId = altlaId;
    }
}
