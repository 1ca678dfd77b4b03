package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.collection.NewRouteActivity;
import com.lanrovex.mobile.belbeza.activity.collection.RouteDetailActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import events.SelectLocationEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J12: planning a charging route — stations along the driven route — and saving it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RoutePlanTest {

    /** The place RouteAddressSearchActivity hands back (an AMap POI) for one end of the route. */
    static void pick(String which, String address, double lat, double lng) {
        SelectLocationEvent e = new SelectLocationEvent();
        e.setWhichAddress(which);
        e.setAddress(address);
        e.setCity("杭州市");
        e.setLatLng(new LatLng(lat, lng));
        EventBus.getDefault().post(e);
    }

    /** The AMap route search's answer: one driven path through the given points, {@code km} long. */
    static DriveRouteResult drive(double km, double[]... points) {
        List<LatLonPoint> line = new ArrayList<>();
        for (double[] p : points) line.add(new LatLonPoint(p[0], p[1]));
        DriveStep step = new DriveStep();
        step.setPolyline(line);
        DrivePath path = new DrivePath();
        path.setSteps(Collections.singletonList(step));
        path.setDistance((float) (km * 1000));
        path.setDuration(1800);
        DriveRouteResult result = new DriveRouteResult();
        result.setPaths(Collections.singletonList(path));
        result.setStartPos(line.get(0));
        result.setTargetPos(line.get(line.size() - 1));
        return result;
    }

    /** The route detail that 确定 opens for a new route from 西溪湿地 to 宝石山. */
    static RouteDetailActivity plannedRoute() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        NewRouteActivity plan = Robolectric.buildActivity(NewRouteActivity.class, new Intent(mine, NewRouteActivity.class)).setup().get();
        pick("current", "西溪湿地", 30.2900, 120.0700);
        pick("destination", "宝石山", 30.2800, 120.1500);
        plan.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RouteDetailActivity.class, next).setup().get();
    }

    @Test
    public void stationsAlongThePlannedRouteAreFoundAndTheRouteIsSaved() throws Exception {
        HostSession.signIn();
        RouteDetailActivity route = plannedRoute();
        route.onDriveRouteSearched(drive(9, new double[]{30.2900, 120.0700}, new double[]{30.2850, 120.1100},
                new double[]{30.2800, 120.1500}), 1000);
        assertTrue(HostSession.until(() -> route.allStations.size() > 0, 5000));
        List<String> found = new ArrayList<>();
        for (int i = 0; i < route.allStations.size(); i++) found.add(route.allStations.get(i).getStationId());
        assertEquals(Arrays.asList("ST1"), found); // 滨江 is more than 10 km off the route

        Views.tap(route.getWindow().getDecorView(), "保存");
        assertTrue(HostSession.until(route::isFinishing, 5000));
        assertEquals("保存路线成功", ShadowToast.getTextOfLatestToast());
    }

    /** Both drive queries go out at screen start; the fastest route's answer may come back first. */
    @Test
    public void theFastestRoutesAnswerFillsTheFastestRowEvenWhenItComesFirst() throws Exception {
        HostSession.signIn();
        // the map privacy consent given at first start, and the search one RouteAddressSearchActivity gives
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        RouteDetailActivity route = plannedRoute();
        String shortestBefore = route.shortestDistance.getText().toString();

        DriveRouteResult fastest = drive(9, new double[]{30.2900, 120.0700}, new double[]{30.2800, 120.1500});
        fastest.setDriveQuery(route.fastestQuery);
        route.onDriveRouteSearched(fastest, 1000);
        assertEquals("9.0公里", route.fastestDistance.getText().toString());
        assertEquals(shortestBefore, route.shortestDistance.getText().toString());
    }

    /** A route of 10 to 100 km is sampled at its first point, nine evenly spaced ones and its last. */
    @Test
    public void aMidLengthRouteIsSampledAtElevenPoints() throws Exception {
        HostSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class);
        RouteDetailActivity route = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        double[][] line = new double[40][];
        for (int i = 0; i < 40; i++) line[i] = new double[]{30.0 + i * 0.01, 120.0};
        route.onDriveRouteSearched(drive(45, line), 1000);
        assertEquals(11, route.routePoints.size());
        // the points as the app sends them to queryStationByRoute
        com.google.gson.JsonArray sent = new com.google.gson.Gson().toJsonTree(route.routePoints).getAsJsonArray();
        assertEquals(30.0, sent.get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        assertEquals(30.04, sent.get(1).getAsJsonObject().get("lat").getAsDouble(), 1e-9); // every 40 / 10 = 4th point
        assertEquals(30.39, sent.get(10).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
    }
}
