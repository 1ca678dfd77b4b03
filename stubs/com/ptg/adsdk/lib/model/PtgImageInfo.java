// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): one image of an ad.
package com.ptg.adsdk.lib.model;

public interface PtgImageInfo {

    String getImageUrl();

    int getWidth();

    int getHeight();
}
