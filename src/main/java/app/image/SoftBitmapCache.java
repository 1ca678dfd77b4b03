/*
 * In-memory bitmap cache keyed by string that holds each Bitmap through a SoftReference, so the
 * garbage collector may reclaim images under memory pressure; get returns null both for unknown
 * keys and for reclaimed ones.
 */
package app.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SoftBitmapCache implements BitmapCache {

    public final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<>();

    public SoftBitmapCache(int cacheSize) {
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        cache.put(key, new SoftReference<>(bitmap));
    }

    @Override
    public Bitmap get(String key) {
        SoftReference<Bitmap> bitmapReference = cache.get(key);
        if (bitmapReference != null) {
            // A cleared reference keeps its key in the map until remove or clear runs.
            return bitmapReference.get();
        } else {
            return null;
        }
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
    }

    @Override
    public void clear() {
        cache.clear();
    }

}
