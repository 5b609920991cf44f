package srba.siss.jyt.jytadmin.bean;

/**
 * Photo taken at a viewing.
 */
public class TakeLookPic {

    /**
     * Image path as text. It is null when the server sends none.
     */
    private String picPath;

    public String getPicPath() {
        return picPath;
    }
}
