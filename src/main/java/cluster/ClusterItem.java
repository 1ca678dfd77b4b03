package cluster;

import android.os.Bundle;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterManager groups on the map. Only the position is required; station points
 * also give their operator and station ids, car points their extras and icon.
 */
public interface ClusterItem {

    LatLng getPosition();

    default String getOperatorId() {
        return null;
    }

    default String getStationId() {
        return null;
    }

    default Bundle getExtras() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getSnippet() {
        return null;
    }

    default BitmapDescriptor getBitmapDescriptor() {
        return null;
    }
}
