// Stand-in for the AMap 3D map SDK (com.amap.api.maps, native-only upstream): a camera move, applied to the current camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        LatLng newTarget = target;
        if (bounds != null) {
            newTarget = bounds.getCenter();
        }
        if (newTarget == null && current != null) {
            newTarget = current.target;
        }
        float newZoom = zoom != null ? zoom : (current != null ? current.zoom : 10f);
        return new CameraPosition(newTarget, newZoom);
    }
}
