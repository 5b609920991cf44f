package srba.siss.jyt.jytadmin.bean;

/**
 * Home page banner: banner is the image, url the shared page.
 */
public class BossBanner {

    /**
     * Field names are the JSON keys read by Gson.
     */
    private String banner;
    private String title;
    private String content;
    private String url;

    public String getBanner() {
        return banner;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
