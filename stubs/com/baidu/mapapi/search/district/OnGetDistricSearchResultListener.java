// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served, native upstream): receives district search results (old SDK spelling).
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
