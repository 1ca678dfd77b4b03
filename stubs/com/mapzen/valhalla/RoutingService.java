// Stand-in for the Mapzen Valhalla client (com.mapzen.valhalla; served on-the-road takes a String): the route endpoint.
package com.mapzen.valhalla;

import app.routing.RouteRequest;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoutingService {

    @GET("route")
    Call<String> getRoute(@Query("json") RouteRequest request);
}
