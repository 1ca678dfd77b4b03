// Stand-in for the Baidu location SDK (com.baidu.location, not served, native upstream): receives location fixes.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
