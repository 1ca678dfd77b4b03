/*
 * Clusters map points on a grid measured in degrees, sized from the camera's zoom and latitude,
 * and keeps the map's markers in step with the clusters. The constructor registers itself as the
 * map's marker-click listener, then runs assignClusters and drawMarkers once. clusters, markers
 * and markerClusters are the shared state, filled in that order. Setting an icon provider redraws
 * the markers but does not regroup the points, so the grid stays at the zoom of the last
 * assignClusters call.
 */
package cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups map points on a grid: at the camera's zoom the map is cut into square cells of
 * clusterSize pixels, the points of one cell make one cluster, and each cluster gets one marker
 * at the mean position of its points, with the icon from the ClusterIconProvider and, for more
 * than one point, the count drawn on it. A tap on a marker goes to the ClusterClickListener.
 */
public class ClusterManager implements AMap.OnMarkerClickListener {

    /** Metres per pixel at zoom 0 on the equator (Web Mercator, 256 px tiles). */
    public static final double METERS_PER_PIXEL_ZOOM0 = 156543.03392;
    /**
     * Metres in one degree of latitude, used to turn a cell's size in metres into degrees.
     */
    public static final double METERS_PER_DEGREE = 111320.0;

    public final AMap aMap;
    public final List<ClusterItem> items;
    public final int clusterSize;
    public final Context context;
    /**
     * One list per cluster, rebuilt by assignClusters; drawMarkers makes one marker for each list.
     */
    public final List<List<ClusterItem>> clusters = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();
    /**
     * Maps each drawn marker back to its cluster so a tap can find the cluster's points; it is
     * cleared together with markers.
     */
    public final Map<Marker, List<ClusterItem>> markerClusters = new HashMap<>();
    public ClusterIconProvider iconProvider;
    public ClusterClickListener clickListener;

    public ClusterManager(AMap aMap, ArrayList<ClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        // The caller's list is kept, not copied. A null list becomes an empty one, so nothing is
        // drawn.
        this.items = items == null ? new ArrayList<>() : items;
        this.clusterSize = clusterSize;
        this.context = context;
        aMap.setOnMarkerClickListener(this);
        assignClusters();
        drawMarkers();
    }

    public void setClusterIconProvider(ClusterIconProvider provider) {
        this.iconProvider = provider;
        drawMarkers();
    }

    public void setClusterClickListener(ClusterClickListener listener) {
        this.clickListener = listener;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void assignClusters() {
        clusters.clear();
        CameraPosition camera = aMap.getCameraPosition();
        // Without a camera target there is no scale, so every point becomes its own cluster.
        if (camera == null || camera.target == null) {
            for (ClusterItem item : items) {
                List<ClusterItem> single = new ArrayList<>();
                single.add(item);
                clusters.add(single);
            }
            return;
        }
        // The cosine is floored at 0.01, so near the poles the scale never reaches zero and the
        // longitude division below never divides by zero.
        double cos = Math.max(Math.cos(Math.toRadians(camera.target.latitude)), 0.01);
        // Ground metres per screen pixel; for example, at zoom 10 on the equator 156543.03392 /
        // 1024 gives about 152.87 m.
        double metersPerPixel = METERS_PER_PIXEL_ZOOM0 * cos / Math.pow(2, camera.zoom);
        // Cell height in degrees of latitude; with clusterSize 100 and 152.87 m per pixel, 15287 m
        // / 111320 gives about 0.137°.
        double cellLat = clusterSize * metersPerPixel / METERS_PER_DEGREE;
        // A degree of longitude spans only cos(latitude) as many metres, so at 60° (cos 0.5) a
        // cell is twice as many degrees wide as it is high.
        double cellLng = cellLat / cos;
        // LinkedHashMap keeps the clusters in the order in which their first point appears in
        // items.
        Map<String, List<ClusterItem>> cells = new LinkedHashMap<>();
        for (ClusterItem item : items) {
            LatLng p = item.getPosition();
            // floor rather than a cast keeps negative coordinates in their own cells; for example,
            // -0.05 / 0.137 floors to -1 instead of truncating to 0.
            String cell = (long) Math.floor(p.latitude / cellLat) + ":" + (long) Math.floor(p.longitude / cellLng);
            List<ClusterItem> list = cells.get(cell);
            if (list == null) {
                list = new ArrayList<>();
                cells.put(cell, list);
            }
            list.add(item);
        }
        clusters.addAll(cells.values());
    }

    public void drawMarkers() {
        // Old markers are removed from the map first, so a redraw replaces them rather than adding
        // to them.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        markerClusters.clear();
        for (List<ClusterItem> cluster : clusters) {
            double lat = 0;
            double lng = 0;
            for (ClusterItem item : cluster) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            // The marker sits at the plain mean position; points at (30.0, 120.0) and (30.2,
            // 120.4) give (30.1, 120.2). No list is empty, because each one is created with a
            // point in it.
            LatLng center = new LatLng(lat / cluster.size(), lng / cluster.size());
            MarkerOptions options = new MarkerOptions().position(center).infoWindowEnable(false);
            BitmapDescriptor icon = iconFor(cluster);
            if (icon != null) {
                options.icon(icon);
            }
            Marker marker = aMap.addMarker(options);
            markers.add(marker);
            markerClusters.put(marker, cluster);
        }
    }

    public BitmapDescriptor iconFor(List<ClusterItem> cluster) {
        // A single point with its own descriptor keeps that descriptor, even when a provider is
        // set.
        if (cluster.size() == 1 && cluster.get(0).getBitmapDescriptor() != null) {
            return cluster.get(0).getBitmapDescriptor();
        }
        if (iconProvider == null) {
            return null;
        }
        Drawable drawable = iconProvider.getDrawable(cluster.size());
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = toBitmap(drawable);
        if (cluster.size() > 1) {
            // The count is drawn on a mutable copy, which leaves the drawable's own bitmap
            // unchanged.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            // Centres the text vertically because ascent is negative; with ascent -30 and descent
            // 8 the baseline lands 11 px below the middle.
            float y = bitmap.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(String.valueOf(cluster.size()), bitmap.getWidth() / 2f, y, paint);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and the floor of 1 keeps createBitmap from
        // getting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<ClusterItem> cluster = markerClusters.get(marker);
        if (cluster == null) {
            // Markers not made here return false, so the map handles those taps its usual way.
            return false;
        }
        if (clickListener != null) {
            if (cluster.size() == 1) {
                clickListener.onMarkerSelected(marker);
            }
            clickListener.onClusterClick(marker, cluster);
        }
        // The tap is consumed even when no listener is set.
        return true;
    }
}
