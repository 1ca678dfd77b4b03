// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the UGeno frame view.
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;
import android.widget.FrameLayout;

public class UGFrameLayout extends FrameLayout {

    public UGFrameLayout(Context context) {
        super(context);
    }
}
