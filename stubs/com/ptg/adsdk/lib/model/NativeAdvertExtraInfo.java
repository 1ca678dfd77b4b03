// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): extra data of a template ad.
package com.ptg.adsdk.lib.model;

import android.view.View;

import java.util.List;

public class NativeAdvertExtraInfo {

    private String imageUrl;
    private List<View> clickViewList;
    private List<View> creativeViewList;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setCreativeViewList(List<View> creativeViewList) {
        this.creativeViewList = creativeViewList;
    }
}
