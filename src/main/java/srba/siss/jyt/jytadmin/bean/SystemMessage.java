package srba.siss.jyt.jytadmin.bean;

/**
 * Last system message or notice shown on the message tab.
 */
public class SystemMessage {

    private String title;
    /**
     * Release time is kept as the server's text and is not parsed here.
     */
    private String release_time;

    public String getTitle() {
        return title;
    }

    public String getRelease_time() {
        return release_time;
    }
}
