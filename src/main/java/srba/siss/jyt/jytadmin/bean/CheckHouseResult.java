/*
 * Holds the result of a house lookup: room, building and certificate numbers, estate name,
 * district, address, area, usage, restriction, mortgage and seal-up states, a verify code, a
 * completion date and a price. Every value, numbers and dates included, is a String stored exactly
 * as given. Callers must parse area or price before arithmetic and handle null for any field never
 * set. The class is Serializable and has no logic beyond its accessors.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class CheckHouseResult implements Serializable {

    String house_room_no;//房号

    String house_no;//栋号

    String full_serial_no;//	楼盘合同编号

    String cert_no;//房证号

    String house_name;//	楼盘名称

    String house_build_no;//虚拟幢号

    String house_district;//区县号

    String house_location;//地址

    /**
     * Area is text, so a value like "89.5" needs Double.parseDouble before use, and that call
     * throws NumberFormatException on non-numeric text.
     */
    String house_area;//总面积

    String house_usage;//使用类型

    /**
     * status has no code comment and no fixed set of values in this class; it is stored as given.
     */
    String status;

    /**
     * isbuilding is a String rather than a boolean, so code must compare its text instead of
     * testing it directly.
     */
    String isbuilding;//是否连栋

    /**
     * The restriction, mortgage and seal-up states are three separate strings. No method derives
     * one from another, so each must be read on its own.
     */
    String property_right_state;//权利限制描述：查冻结、抵押

    String mortagage_state;//抵押状态

    String seal_up_state;//查封状态

    String verify_code;//验证码

    String complete_date;//竣工时间

    /**
     * Price is text like area, so sorting these strings compares characters, not numbers: "900"
     * sorts after "1200".
     */
    String house_price;//房源价格（售价）

    public String getHouse_room_no() {
        return house_room_no;
    }

    public void setHouse_room_no(String house_room_no) {
        this.house_room_no = house_room_no;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getFull_serial_no() {
        return full_serial_no;
    }

    public void setFull_serial_no(String full_serial_no) {
        this.full_serial_no = full_serial_no;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getHouse_build_no() {
        return house_build_no;
    }

    public void setHouse_build_no(String house_build_no) {
        this.house_build_no = house_build_no;
    }

    public String getHouse_district() {
        return house_district;
    }

    public void setHouse_district(String house_district) {
        this.house_district = house_district;
    }

    public String getHouse_location() {
        return house_location;
    }

    public void setHouse_location(String house_location) {
        this.house_location = house_location;
    }

    public String getHouse_area() {
        return house_area;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public String getHouse_usage() {
        return house_usage;
    }

    public void setHouse_usage(String house_usage) {
        this.house_usage = house_usage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsbuilding() {
        return isbuilding;
    }

    public void setIsbuilding(String isbuilding) {
        this.isbuilding = isbuilding;
    }

    public String getProperty_right_state() {
        return property_right_state;
    }

    public void setProperty_right_state(String property_right_state) {
        this.property_right_state = property_right_state;
    }

    public String getMortagage_state() {
        return mortagage_state;
    }

    public void setMortagage_state(String mortagage_state) {
        this.mortagage_state = mortagage_state;
    }

    public String getSeal_up_state() {
        return seal_up_state;
    }

    public void setSeal_up_state(String seal_up_state) {
        this.seal_up_state = seal_up_state;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getHouse_price() {
        return house_price;
    }

    public void setHouse_price(String house_price) {
        this.house_price = house_price;
    }
}
