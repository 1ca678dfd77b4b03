/*
 * Request body for a route query: a list of Location stops, a status string, and directions
 * options with units and language; Gson writes directionsOptions under the key directions_options.
 */
package app.routing;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouteRequest {
    /**
     * A value outside [0, 360) that means no heading; LocationSerializer drops the heading field
     * for it.
     */
    public static final  int NO_HEADING = -1;

    public static class Location {
        public double lat;
        public double lon;

        /**
         * Left null by the coordinate-only constructors; Gson skips null fields by default.
         */
        public String name;
        public String street;
        public String city;
        public String state;
        public int heading = NO_HEADING;

        public Location(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Rejects headings outside [0, 360): 359 is kept, and 360 or -1 throw
         * IllegalArgumentException. The other constructors leave heading at NO_HEADING.
         */
        public Location(double lat, double lon, int heading) {
            if (heading < 0 || heading >= 360) {
                throw new IllegalArgumentException("Heading value must in the range [0, 360)");
            }
            this.lat = lat;
            this.lon = lon;
            this.heading = heading;
        }

        public Location(double lat, double lon, String name, String street, String city, String state) {
            this.lat = lat;
            this.lon = lon;
            this.name = name;
            this.street = street;
            this.city = city;
            this.state = state;
        }
    }

    public List<Location> locations = new ArrayList<>();
    public String status;
    @SerializedName("directions_options")
    public DirectionsOptions directionsOptions = new DirectionsOptions();

    public static class DirectionsOptions {
        public String units;
        public String language;
    }
}
