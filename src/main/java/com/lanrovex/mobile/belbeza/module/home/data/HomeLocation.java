package com.lanrovex.mobile.belbeza.module.home.data;

/**
 * The home screen's current place: coordinates, city, and (when the locator knows them) province and
 * district. Shared between the tabs through SharedLocationViewModel.
 */
public class HomeLocation {

    public final String latitude;
    public final String longitude;
    public final String cityCode;
    public final String cityName;
    public String provinceCode;
    public String areaCode;
    public String areaName;

    public HomeLocation(String latitude, String longitude, String cityCode, String cityName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
