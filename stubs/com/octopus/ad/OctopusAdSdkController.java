// Stand-in for the Octopus ad SDK (com.octopus.ad, not served, native upstream): what device data the SDK may use; by default it reads none itself.
package com.octopus.ad;

public abstract class OctopusAdSdkController {

    public String getImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
