/*
 * Opens CJGameActivity on the URL from GameUrls, passing the caller's type and reward id as intent
 * extras.
 */
package cj.mobile;

import android.app.Activity;
import android.content.Intent;

import cj.mobile.content.game.CJGameActivity;
import cj.mobile.config.GameUrls;

public class CJGame {
    public void start(Activity activity, String type, String rewardId) {
        Intent intent = new Intent(activity, CJGameActivity.class);
        intent.putExtra("url", GameUrls.gameUrl);
        intent.putExtra("type", type);
        intent.putExtra("rewardId", rewardId);
        activity.startActivity(intent);
    }
}
