/*
 * Holds a Retrofit instance and asks it for a RoutingService proxy on each createService call.
 */
package app.routing;

import com.mapzen.valhalla.RoutingService;

import retrofit2.Retrofit;

public class RoutingServiceFactory {
    public Retrofit retrofit;

    public RoutingServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public RoutingService createService() {
        return retrofit.create(RoutingService.class);
    }
}
