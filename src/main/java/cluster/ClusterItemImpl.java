package cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A charging station on the map: its position and the ids that open its detail.
 */
public class ClusterItemImpl implements ClusterItem {

    public final LatLng position;
    public final String operatorId;
    public final String stationId;

    public ClusterItemImpl(LatLng position, String operatorId, String stationId) {
        this.position = position;
        this.operatorId = operatorId;
        this.stationId = stationId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getOperatorId() {
        return operatorId;
    }

    @Override
    public String getStationId() {
        return stationId;
    }
}
