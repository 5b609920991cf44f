/*
 * Keeps bitmaps in memory under string keys, capped by their total size in kilobytes, and evicts
 * the least recently used ones first. The constructors set the cap. putCache stores a bitmap only
 * when its key has no entry yet, and the other methods read, remove, clear or measure the same
 * cache.
 */
package srba.siss.jyt.jytadmin.util.cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * LruCache 管理类
 */
public class LruCacheManager {
    /**
     * Capacity and entry sizes are both counted in kilobytes, so sizeOf and the maxSize
     * limit must stay in the same unit.
     */
    private LruCache<String, Bitmap> lruCache;

    public LruCacheManager() {
        // The default cap is one eighth of the VM's maximum heap, in KB. For example, a
        // 268435456-byte heap gives 268435456 / 1024 / 8 = 32768 KB. The int cast applies to
        // maxMemory() before the divisions.
        this((int) Runtime.getRuntime().maxMemory() / 1024 / 8);
    }

    public LruCacheManager(int maxSize) {
        // Integer division means a bitmap smaller than 1024 bytes counts as 0 KB against the cap.
        lruCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // 以 KB 为单位计算
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public Bitmap putCache(String key, Bitmap bitmap) {
        // An existing entry wins: its bitmap is returned and the new one is dropped. A null bitmap
        // is never stored. When a store does happen, put returns the previous value, which is null
        // because the lookup just found none.
        Bitmap cache = getCache(key);
        if (cache == null && lruCache != null && bitmap != null)
            return lruCache.put(key, bitmap);
        return cache;
    }

    public Bitmap getCache(String key) {
        return lruCache != null ? lruCache.get(key) : null;
    }

    public void deleteCache() {
        if (lruCache != null) {
            lruCache.evictAll();
        }
    }

    public void removeCache(String key) {
        if (lruCache != null) {
            lruCache.remove(key);
        }
    }

    /**
     * LruCache.size() is the sum of sizeOf results, so this returns the total in KB, not the
     * number of entries.
     */
    public int size() {
        int count = 0;
        if (lruCache != null)
            count += lruCache.size();
        return count;
    }
}
