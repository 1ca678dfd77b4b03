/*
 * Gson serializer for RouteRequest.Location that writes every field, then removes heading when it
 * lies outside [0, 360), so NO_HEADING (-1) never reaches the JSON.
 */
package app.routing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LocationSerializer implements JsonSerializer<RouteRequest.Location> {

    @Override
    public JsonElement serialize(RouteRequest.Location location, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jo;
        // A fresh Gson without this adapter is used, since serializing a Location through the
        // context would call this serializer again.
        Gson gson = new GsonBuilder().create();
        jo = (JsonObject) gson.toJsonTree(location);
        if (location.heading < 0 || location.heading >= 360) {
            jo.remove("heading");
        }
        return jo;
    }
}
