package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

/**
 * User data held by a business record.
 */
public class UserInfoResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Portrait is held as text exactly as received. It is null when unset.
     */
    private String portrait;

    public String getPortrait() {
        return portrait;
    }
}
