/*
 * Holds one system message with title, content, image and link text. The setters for those four
 * trim surrounding whitespace and pass null through, while the identifier and releaseTime setters
 * store values unchanged.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;

public class AppSystemMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String saId;

    private String title;

    private String content;

    private String image;

    private String url;

    private String releaseTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaId() {
        return saId;
    }

    public void setSaId(String saId) {
        this.saId = saId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // For example, setTitle("  Notice ") stores "Notice", and setTitle(null) leaves title null
        // rather than throwing.
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image == null ? null : image.trim();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? null : url.trim();
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        // releaseTime is kept as given, so no date format is checked and surrounding spaces are
        // not removed.
        this.releaseTime = releaseTime;
    }
}
