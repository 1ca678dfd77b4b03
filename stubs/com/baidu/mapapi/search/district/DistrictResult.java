// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served, native upstream): the outcome of a district search.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {

    private LatLng centerPt;
    private String cityName;

    public LatLng getCenterPt() {
        return centerPt;
    }

    public void setCenterPt(LatLng centerPt) {
        this.centerPt = centerPt;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return "DistrictResult{error=" + error + ", cityName=" + cityName + ", centerPt=" + centerPt + "}";
    }
}
