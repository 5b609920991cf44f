package srba.siss.jyt.jytadmin.bean;

/**
 * Organisation found by the sign-in search.
 */
public class VagueSearchModel {

    private String name;
    /**
     * Both fields are plain strings and are null when the server omits them.
     */
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
