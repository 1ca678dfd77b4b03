// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi, not served, native upstream): the SDK manager an application keeps.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

    private final Context context;

    public BMapManager(Context context) {
        this.context = context;
    }
}
