// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): what the host app tells the SDK about the device and user.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionRuntime {

    boolean isLogin();

    String getOAid();

    String getImei();

    String getUid();

    String getMac();

    double getLatitude();

    double getLongitude();

    String getAndroidId();

    int getCarrier();

    int getNetworkType();

    int getDeviceType();
}
