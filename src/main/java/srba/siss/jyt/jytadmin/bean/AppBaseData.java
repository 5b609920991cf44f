/*
 * Holds one summary row made of a name, a branch name, a photo link and a set of counts. Each
 * value is a String stored exactly as the setter receives it. No method parses, validates, trims
 * or totals anything, so any arithmetic or comparison on the counts happens in the caller after
 * parsing. Fields are package-private, so code in the same package can read or write them without
 * going through the accessors.
 */
package srba.siss.jyt.jytadmin.bean;

public class AppBaseData {

    String name;
    String branch_name;

    /**
     * The _bs_ and _co_ counts are kept apart from the plain totals below, and nothing here
     * derives one from the other. Setting demand_bs_count or demand_co_count never changes
     * demand_count.
     */
    String demand_bs_count;
    String demand_co_count;
    String house_bs_count;
    String house_co_count;
    String lease_bs_count;
    String rent_bs_count;

    String demand_count;
    String house_count;
    String lease_count;
    String rent_count;

    /**
     * Every count string is null until set, so a caller that parses it, for example with
     * Integer.parseInt, must handle null and non-numeric text itself.
     */
    String noSignCount;

    public String getNoSignCount() {
        return noSignCount;
    }

    public void setNoSignCount(String noSignCount) {
        this.noSignCount = noSignCount;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    /**
     * Declared after its accessors, but field position has no effect in Java, so this is the same
     * instance field the getter and setter above use.
     */
    String signCount;

    public String getHouseCoBusinessCount() {
        return houseCoBusinessCount;
    }

    public void setHouseCoBusinessCount(String houseCoBusinessCount) {
        this.houseCoBusinessCount = houseCoBusinessCount;
    }

    String houseCoBusinessCount;

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    String photo_url;

    public String getHouse_count() {
        return house_count;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public String getLease_count() {
        return lease_count;
    }

    public void setLease_count(String lease_count) {
        this.lease_count = lease_count;
    }

    public String getDemand_count() {
        return demand_count;
    }

    public void setDemand_count(String demand_count) {
        this.demand_count = demand_count;
    }

    public String getRent_count() {
        return rent_count;
    }

    public void setRent_count(String rent_count) {
        this.rent_count = rent_count;
    }



    public String getHouse_bs_count() {
        return house_bs_count;
    }

    public void setHouse_bs_count(String house_bs_count) {
        this.house_bs_count = house_bs_count;
    }

    public String getLease_bs_count() {
        return lease_bs_count;
    }

    public void setLease_bs_count(String lease_bs_count) {
        this.lease_bs_count = lease_bs_count;
    }

    public String getDemand_bs_count() {
        return demand_bs_count;
    }

    public void setDemand_bs_count(String demand_bs_count) {
        this.demand_bs_count = demand_bs_count;
    }

    public String getRent_bs_count() {
        return rent_bs_count;
    }

    public void setRent_bs_count(String rent_bs_count) {
        this.rent_bs_count = rent_bs_count;
    }

    public String getHouse_co_count() {
        return house_co_count;
    }

    public void setHouse_co_count(String house_co_count) {
        this.house_co_count = house_co_count;
    }

    public String getDemand_co_count() {
        return demand_co_count;
    }

    public void setDemand_co_count(String demand_co_count) {
        this.demand_co_count = demand_co_count;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }
}
