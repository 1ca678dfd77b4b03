// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): reward videos; every load reports that no ad is available.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJRewardListener;

public final class CJRewardVideo {

    public static final String NO_FILL = "20001";

    private static final CJRewardVideo INSTANCE = new CJRewardVideo();

    private final Handler main = new Handler(Looper.getMainLooper());
    private CJRewardListener listener;
    private Activity mainActivity;
    private String userId;
    private boolean loading;

    private CJRewardVideo() {
    }

    public static CJRewardVideo getInstance() {
        return INSTANCE;
    }

    public CJRewardVideo setListener(CJRewardListener listener) {
        this.listener = listener;
        return this;
    }

    public CJRewardVideo setMainActivity(Activity activity) {
        this.mainActivity = activity;
        return this;
    }

    public CJRewardVideo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void loadAd(String adId) {
        loading = true;
        main.post(() -> {
            loading = false;
            if (listener != null) {
                listener.onError(NO_FILL, "no ad fill for " + adId);
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isValid() {
        return false;
    }

    public void showAd(Activity activity) {
        main.post(() -> {
            if (listener != null) {
                listener.onError(NO_FILL, "no ad loaded");
            }
        });
    }
}
