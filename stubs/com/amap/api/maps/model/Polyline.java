// Stand-in for the AMap 3D map SDK (com.amap.api.maps, native-only upstream): a line drawn on the map.
package com.amap.api.maps.model;

public final class Polyline {

    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public void setColor(int color) {
        options.color(color);
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
