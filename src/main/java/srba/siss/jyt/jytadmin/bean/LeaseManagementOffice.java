/*
 * Holds the name, address and telephone of one lease management office, all as read-only strings.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Housing lease management office.
 */
public class LeaseManagementOffice {

    private String name;
    private String address;
    private String telephone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }
}
