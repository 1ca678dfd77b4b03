package com.draleno.module.common;

import java.util.HashMap;

/**
 * A String map that takes null values: a null is kept as "", so the map can be signed and sent as
 * form fields without null checks.
 */
public class StringSaferMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        return super.put(key, value == null ? "" : value);
    }
}
