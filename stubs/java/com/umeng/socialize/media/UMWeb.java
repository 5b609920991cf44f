/*
 * Stand-in for the Umeng share library (com.umeng.socialize), written from the app's callers: a web
 * page to share. The stand-in sends nothing, so the page's parts are not kept.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
