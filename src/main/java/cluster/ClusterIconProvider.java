package cluster;

import android.graphics.drawable.Drawable;

/**
 * Gives the marker image of a cluster of clusterNum points.
 */
public interface ClusterIconProvider {

    Drawable getDrawable(int clusterNum);
}
