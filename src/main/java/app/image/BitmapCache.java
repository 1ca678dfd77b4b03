package app.image;

import android.graphics.Bitmap;

/**
 * A keyed store of decoded bitmaps.
 */
public interface BitmapCache {

    void put(String key, Bitmap bitmap);

    Bitmap get(String key);

    void remove(String key);

    void clear();
}
