// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): the ad loader and its listeners.
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;

import java.util.List;

public interface IFissionLoadManager {

    interface ErrorListener {
        void onError(int code, String message);
    }

    interface AsyncSplashLoadListener extends ErrorListener {
        void onLoad(List<IFissionSplash> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }

    interface NativeLoadListener extends ErrorListener {
        void onLoad(List<IFissionNative> ads);
    }

    interface InterstitialLoadListener extends ErrorListener {
        void onLoad(List<IFissionInterstitial> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }

    interface RewardVideoLoadListener extends ErrorListener {
        void onLoad(List<IFissionRewardVideo> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }

    void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener);

    void loadNative(FissionSlot slot, NativeLoadListener listener);

    void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener);

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);
}
