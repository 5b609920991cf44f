package srba.siss.jyt.jytadmin;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.api.ApiEngine;

/**
 * The application: fills the region and loan-term lists that every filter screen reads, and has
 * the images load through the "jyt.server" setting like the app's other requests.
 */
public class JytApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the image loader is set up and before any screen opens, so the filter lists
        // are already filled when a screen first reads them.
        Constant.init();
        // Replaces Glide's GlideUrl loader, so every image fetched by URL goes through toServer.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                // The URL is rewritten for each fetch, so a later change of "jyt.server" applies
                // to images too. Width and height are not used.
                return (url, width, height) -> new HttpUrlFetcher(new GlideUrl(ApiEngine.toServer(url.toStringUrl())));
            }

            @Override
            public void teardown() {
            }
        });
    }
}
