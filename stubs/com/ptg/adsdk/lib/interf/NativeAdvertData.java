// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): the content of a loaded ad.
package com.ptg.adsdk.lib.interf;

import android.content.Context;
import android.view.View;

import com.ptg.adsdk.lib.model.AppInfo;
import com.ptg.adsdk.lib.model.PtgImageInfo;

import java.util.List;

public interface NativeAdvertData {

    String getTitle();

    String getDesc();

    int getType();

    double getPrice();

    AppInfo getApp();

    List<PtgImageInfo> getImageList();

    View getAdMediaView(Context context);
}
