package srba.siss.jyt.jytadmin.util.cache;

import android.graphics.Bitmap;

/**
 * App-wide bitmap cache by key (the image URL), over one LruCacheManager. Synchronized because
 * puts come from background tasks while the UI thread reads.
 */
public class CacheManager {
    private static final LruCacheManager cache = new LruCacheManager();

    /**
     * Both methods lock on CacheManager.class, so a get never overlaps a put.
     */
    public static synchronized Bitmap get(String key) {
        return cache.getCache(key);
    }

    public static synchronized Bitmap put(String key, Bitmap bitmap) {
        return cache.putCache(key, bitmap);
    }
}
