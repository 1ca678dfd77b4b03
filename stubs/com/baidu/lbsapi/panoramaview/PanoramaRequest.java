// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi, not served, native upstream): panorama look-ups; without the panorama service no point has a street panorama.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

public class PanoramaRequest {

    private PanoramaRequest() {
    }

    public static PanoramaRequest getInstance(Context context) {
        return new PanoramaRequest();
    }

    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        return new BaiduPanoData(false);
    }
}
