// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a location handed to the SDK.
package com.ptg.adsdk.lib.model;

public class AdLocation {

    private final double latitude;
    private final double longitude;

    public AdLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
