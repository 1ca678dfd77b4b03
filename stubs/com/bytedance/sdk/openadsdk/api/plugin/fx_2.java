// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the plugin context wrapper (fx_2) the SDK's databases are opened with.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class fx_2 extends ContextWrapper {

    public fx_2(Context base) {
        super(base);
    }
}
