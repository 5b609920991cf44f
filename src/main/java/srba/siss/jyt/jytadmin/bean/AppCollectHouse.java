/*
 * Read-only holder with no setters or constructor, so its values come only from field-wise parsing
 * such as the Gson converter that ApiEngine installs; renaming a field changes the JSON key it
 * reads.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Listing collected from an outside platform, with the broker who collected it.
 */
public class AppCollectHouse {

    private String sp_id;
    private String name;
    private String portrait;
    private String branchName;
    /**
     * Both url and portrait are kept as plain text, with no checks here.
     */
    private String url;
    private String cert_no;
    private String house_type;
    private String neighbourhood;
    private String region;
    private String region_detail;
    /**
     * Area and price are strings, so any unit or formatting stays as the server sent it; parse
     * them before comparing as numbers.
     */
    private String area;
    private String price;

    public String getSp_id() {
        return sp_id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getUrl() {
        return url;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_detail() {
        return region_detail;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }
}
