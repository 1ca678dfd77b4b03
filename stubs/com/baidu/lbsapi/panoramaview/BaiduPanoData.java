// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi, not served, native upstream): what is known about the panorama at a point.
package com.baidu.lbsapi.panoramaview;

public class BaiduPanoData {

    private final boolean hasStreetPano;

    BaiduPanoData(boolean hasStreetPano) {
        this.hasStreetPano = hasStreetPano;
    }

    public boolean hasStreetPano() {
        return hasStreetPano;
    }
}
