/*
 * Shares a single instance through INSTANCE and getInstance, storing o_2 values under string keys.
 * Null keys never reach the backing field: get returns null for them and put does nothing.
 */
package lottie;

import com.bytedance.adsdk.lottie.o_2;
import com.bytedance.component.sdk.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache {
    public static final LottieCompositionCache INSTANCE = new LottieCompositionCache();
    public final com.bytedance.adsdk.lottie.a<String, o_2> cache = new com.bytedance.adsdk.lottie.a<>(20);
    public static LottieCompositionCache getInstance() {
        return INSTANCE;
    }
    public o_2 get(String cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        return this.cache.a(cacheKey);
    }
    public void put(String cacheKey, o_2 lottieComposition) {
        if (cacheKey == null) {
            return;
        }
        this.cache.b(cacheKey, lottieComposition);
    }
}
