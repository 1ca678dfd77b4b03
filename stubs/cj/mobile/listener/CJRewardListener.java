// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): reward video events.
package cj.mobile.listener;

public interface CJRewardListener {

    void onLoad();

    void onShow();

    void onVideoStart();

    void onVideoEnd();

    void onClick();

    void onReward(String requestId);

    void onClose();

    void onError(String code, String message);
}
