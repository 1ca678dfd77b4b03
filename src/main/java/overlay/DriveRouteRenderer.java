/*
 * Turns a DrivePath into map overlays: one polyline from start through every step point to target,
 * start and end markers, and optional markers at the through points. Each overlay added is kept in
 * polylines or markers, so removeFromMap can take all of them off and setColorfulLine can recolor
 * lines already drawn. zoomToSpan fits the camera to start, target and the step points; it does
 * not include the through points.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: the line through every step of the path, start and end
 * markers, and (when node icons are visible) a marker at each pass-through point. addToMap draws,
 * removeFromMap takes it off again, zoomToSpan fits the camera to the route.
 */
public class DriveRouteRenderer {

    public static final int LINE_COLOR = Color.parseColor("#537EDC");
    public static final int COLORFUL_LINE_COLOR = Color.parseColor("#13B78A");
    public static final float LINE_WIDTH = 18f;
    /**
     * Margin kept around the route bounds when zoomToSpan moves the camera.
     */
    public static final int SPAN_PADDING = 100;

    public final Context context;
    public final AMap aMap;
    public final DrivePath drivePath;
    public final LatLonPoint start;
    public final LatLonPoint target;
    public final List<LatLonPoint> throughPoints;
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();
    /**
     * Read only by addToMap, so a change affects the next draw and not markers already placed.
     */
    public boolean nodeIconVisible = true;
    public boolean colorfulLine;

    public DriveRouteRenderer(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint target,
                              List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = start;
        this.target = target;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setNodeIconVisible(boolean visible) {
        setNodeIconVisibility(visible);
    }

    /** Draws the line in the highlight color instead of the plain route color. */
    public void setColorfulLine(boolean colorful) {
        this.colorfulLine = colorful;
        // Recolors lines already on the map; lines drawn later take the color in addToMap.
        for (Polyline polyline : polylines) {
            polyline.setColor(colorful ? COLORFUL_LINE_COLOR : LINE_COLOR);
        }
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(LINE_WIDTH).color(colorfulLine ? COLORFUL_LINE_COLOR : LINE_COLOR);
        // The line always begins at start and ends at target, with step points in order between
        // them. Null steps or step polylines are skipped, so a path with no steps draws a straight
        // segment from start to target.
        options.add(toLatLng(start));
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                if (step.getPolyline() != null) {
                    for (LatLonPoint point : step.getPolyline()) {
                        options.add(toLatLng(point));
                    }
                }
            }
        }
        options.add(toLatLng(target));
        // Each call adds new overlays without removing earlier ones, so calling it twice draws the
        // route twice. removeFromMap still clears both copies, since all of them are tracked.
        polylines.add(aMap.addPolyline(options));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(start)).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(target)).title("终点")));
        // Through-point markers have no title and are skipped when throughPoints is null.
        if (nodeIconVisible && throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point))));
            }
        }
    }

    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Clearing the lists after removal lets addToMap draw the route again from a clean state.
        polylines.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // start and target must not be null, here or in addToMap, because toLatLng reads their
        // coordinates.
        builder.include(toLatLng(start));
        builder.include(toLatLng(target));
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                if (step.getPolyline() != null) {
                    for (LatLonPoint point : step.getPolyline()) {
                        builder.include(toLatLng(point));
                    }
                }
            }
        }
        // The bounds cover the same points as the drawn line, with SPAN_PADDING kept around them.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
