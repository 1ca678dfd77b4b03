/*
 * Carries a route request, made of start and destination labels, their map coordinates and an
 * extra query string. It can be built by Gson from JSON keys equal to the field names, or passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * matched pair that writes and reads the five fields in one fixed order.
 */
package com.lanrovex.mobile.belbeza.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class RouteRequest implements Parcelable {
    @SerializedName("currentLocation")
    public String currentLocation;
    @SerializedName("destination")
    public String destination;
    @SerializedName("currentLatLng")
    public LatLng currentLatLng;
    @SerializedName("destinationLatLng")
    public LatLng destinationLatLng;
    @SerializedName("extraQueryParam")
    public String extraQueryParam;

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDestination() {
        return destination;
    }

    public LatLng getDestinationLatLng() {
        return destinationLatLng;
    }

    public String getExtraQueryParam() {
        return extraQueryParam;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationLatLng(LatLng destinationLatLng) {
        this.destinationLatLng = destinationLatLng;
    }

    public void setExtraQueryParam(String extraQueryParam) {
        this.extraQueryParam = extraQueryParam;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentLocation);
        dest.writeString(destination);
        // writeParcelable accepts null and readParcelable then returns null, so unset coordinates
        // survive the round trip as null.
        dest.writeParcelable(currentLatLng, flags);
        dest.writeParcelable(destinationLatLng, flags);
        dest.writeString(extraQueryParam);
    }

    /**
     * The Android framework requires this static CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<RouteRequest> CREATOR
            = new Creator<RouteRequest>() {
        public RouteRequest createFromParcel(Parcel in) {
            return new RouteRequest(in);
        }

        public RouteRequest[] newArray(int size) {
            return new RouteRequest[size];
        }
    };


    public RouteRequest(Parcel in) {
        currentLocation = in.readString();
        destination = in.readString();
        // The LatLng class loader is passed so the unmarshalling code can resolve the LatLng
        // class.
        currentLatLng = in.readParcelable(LatLng.class.getClassLoader());
        destinationLatLng = in.readParcelable(LatLng.class.getClassLoader());
        extraQueryParam = in.readString();
    }

    /**
     * No-arg constructor for building an empty instance and filling it through the setters.
     */
    public RouteRequest() {
    }
}
