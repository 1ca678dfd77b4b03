package events;

import com.amap.api.maps.model.LatLng;

/**
 * The place picked on the route address search: its address, city, position and which end of
 * the route ("current" start or destination) it is for.
 */
public class SelectLocationEvent {

    public String address;
    public String city;
    public LatLng latLng;
    public String whichAddress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getWhichAddress() {
        return whichAddress;
    }

    public void setWhichAddress(String whichAddress) {
        this.whichAddress = whichAddress;
    }
}
