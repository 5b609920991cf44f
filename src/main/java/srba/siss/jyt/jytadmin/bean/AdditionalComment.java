package srba.siss.jyt.jytadmin.bean;

/**
 * Follow-up (追加) comment of a rating.
 */
public class AdditionalComment {

    private String content;
    /**
     * Kept as the text the server sent. It is not parsed here.
     */
    private String insertTime;

    public String getContent() {
        return content;
    }

    public String getInsertTime() {
        return insertTime;
    }
}
