package cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told when a cluster marker is tapped: onMarkerSelected first when the cluster is a single
 * point, then onClusterClick with the points of the cluster.
 */
public interface ClusterClickListener {

    void onMarkerSelected(Marker marker);

    void onClusterClick(Marker marker, List<ClusterItem> clusterItems);
}
