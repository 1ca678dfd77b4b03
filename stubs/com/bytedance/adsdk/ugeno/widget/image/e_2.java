// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the UGeno image component (e_2); field fx holds the image source set by the "src" attribute.
package com.bytedance.adsdk.ugeno.widget.image;

import android.view.View;

import android.content.Context;

public abstract class e_2 extends com.bytedance.adsdk.ugeno.gs.a<RoundImageView> {

    protected String fx;

    public e_2(Context context) {
        super(context);
    }

    @Override
    public View fx() {
        return new RoundImageView(gs_3);
    }

    @Override
    public void fx(String key, String value) {
        super.fx(key, value);
        if ("src".equals(key)) {
            fx = value;
        }
    }
}
