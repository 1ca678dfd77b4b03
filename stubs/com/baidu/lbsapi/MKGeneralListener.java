// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi, not served, native upstream): receives the result of the SDK key check.
package com.baidu.lbsapi;

public interface MKGeneralListener {

    void onGetPermissionState(int errorCode);
}
