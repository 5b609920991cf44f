/*
 * Stand-in for the Umeng share library (com.umeng.socialize), written from the app's callers: a
 * share thumbnail. The stand-in sends nothing, so the image is not kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
