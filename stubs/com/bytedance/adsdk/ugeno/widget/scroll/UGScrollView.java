// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the UGeno scroll view; a(component) binds it to its component.
package com.bytedance.adsdk.ugeno.widget.scroll;

import android.content.Context;
import android.widget.ScrollView;

public class UGScrollView extends ScrollView {

    private com.bytedance.adsdk.ugeno.gs.a<?> component;

    public UGScrollView(Context context) {
        super(context);
    }

    public void a(com.bytedance.adsdk.ugeno.gs.a<?> component) {
        this.component = component;
    }
}
