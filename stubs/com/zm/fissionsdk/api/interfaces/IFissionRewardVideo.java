// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): a loaded reward video.
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface IFissionRewardVideo extends IFissionAd {

    interface RewardVideoInteractionListener {
        void onShow();

        void onClick(View view);

        void onShowFailed(int code, String message);

        void onClose();

        void onRewardVerify(boolean isReward, int amount, Bundle extraData);

        void onVideoError();

        void onVideoComplete();
    }

    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    void showReward(Context context);
}
