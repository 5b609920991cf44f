/*
 * Stand-in for the Transferee image viewer library's Glide loader (com.hitomi.glideloader), written
 * from the app's callers: loads the viewer's images through Glide.
 */
package com.hitomi.glideloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    /** Loads url into imageView, showing errorRes when the load fails. */
    public void showImage(String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }
}
