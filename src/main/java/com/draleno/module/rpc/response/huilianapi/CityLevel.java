/*
 * Pairs a city name with an integer level, read from the JSON keys city and level. If a key is
 * absent, city stays null and level stays 0.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

public class CityLevel {

    @SerializedName("city")
    public String city;
    @SerializedName("level")
    public int level;

    public String getCity() {
        return city;
    }

    public int getLevel() {
        return level;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
