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

    /** The first row of the list with these values (key, value, key, value...), or null. */
    static JsonObject row(String list, String... keyValues) {
        rows:
        for (JsonElement e : data().getAsJsonArray(list)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(keyValues[i]);
                if (v == null || !keyValues[i + 1].equals(v.getAsString())) continue rows;
            }
            return e.getAsJsonObject();
        }
        return null;
    }
}
