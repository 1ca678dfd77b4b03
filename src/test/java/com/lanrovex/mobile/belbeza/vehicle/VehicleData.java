package com.lanrovex.mobile.belbeza.vehicle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.lang.reflect.Field;

/** Reads the backend stub's in-memory data (its field is package-private). */
final class VehicleData {
    private VehicleData() {
    }

    static JsonObject data() {
        try {
            Field f = backend.BackendStub.class.getDeclaredField("data");
            f.setAccessible(true);
            return (JsonObject) f.get(HostSession.backend());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first row of the list whose key has this value, or null. */
    static JsonObject row(String list, String key, String value) {
        for (JsonElement e : data().getAsJsonArray(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
