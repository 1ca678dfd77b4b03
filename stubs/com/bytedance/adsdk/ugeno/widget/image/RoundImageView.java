// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the UGeno image view.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }
}
