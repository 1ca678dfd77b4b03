/*
 * Collects reward and interstitial ids through chained setters, then opens ContentWebViewActivity
 * on the idiom game URL with those ids as extras. The reward listener goes through the static
 * RewardListenerHolder field, not the intent, so each showGame call replaces the listener set by
 * the one before.
 */
package cj.mobile;

import android.app.Activity;
import android.content.Intent;

import cj.mobile.content.ContentWebViewActivity;
import cj.mobile.holder.RewardListenerHolder;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.config.GameUrls;

public class CJIdiomGame {

    public String rewardId;
    public String interstitialId;


    public CJIdiomGame setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
        return this;
    }

    public CJIdiomGame setRewardId(String rewardId) {
        this.rewardId = rewardId;
        return this;
    }

    public void showGame(Activity act, CJRewardListener rewardListener) {

        RewardListenerHolder.listener = rewardListener;

        Intent intent = new Intent(act, ContentWebViewActivity.class);
        // Ids are read when showGame runs, so the setters must be called first; an id never set is
        // sent as null.
        intent.putExtra("rewardId", rewardId);
        intent.putExtra("interstitialId", interstitialId);
        intent.putExtra("url", GameUrls.idiomGameUrl);
        act.startActivity(intent);
    }
}
