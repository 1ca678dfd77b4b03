// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): holds the reward listener of the running mini-game.
package cj.mobile.holder;

import cj.mobile.listener.CJRewardListener;

public final class RewardListenerHolder {

    public static CJRewardListener listener;

    private RewardListenerHolder() {
    }
}
