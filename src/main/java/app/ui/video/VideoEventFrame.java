/*
 * Widget base class that first calls the superclass fx for every event, then passes five video
 * playback event names, with their action names unchanged, on to gs; all other names get only the
 * superclass call.
 */
package app.ui.video;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;

public abstract class VideoEventFrame extends com.bytedance.adsdk.ugeno.gs.a<UGFrameLayout> {
    public VideoEventFrame(Context context) {
        super(context);
    }

    @Override
    public void fx(String eventName, String actionName) {
        super.fx(eventName, actionName);
        // A switch on a String uses equals, so a null eventName throws NullPointerException here,
        // after super.fx has already run.
        switch (eventName) {
            case "onVideoPlay":
            case "onVideoPause":
            case "onVideoFinish":
            case "onVideoProgress":
            case "onVideoResume": {
                gs(eventName, actionName);
            }
            break;
        }
    }

    @Override
    public void gs() {
        super.gs();
    }
}
