// Stand-in for the Mapzen Valhalla client (com.mapzen.valhalla): the router's distance units.
package com.mapzen.valhalla;

public class Router {

    public enum DistanceUnits {
        MILES, KILOMETERS
    }
}
