// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the Lottie LRU cache (a): a(key) = get, b(key, value) = put.
package com.bytedance.adsdk.lottie;

import android.util.LruCache;

public class a<K, V> {

    private final LruCache<K, V> cache;

    public a(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    public V a(K key) {
        return cache.get(key);
    }

    public void b(K key, V value) {
        cache.put(key, value);
    }
}
