package com.lanrovex.mobile.belbeza.module.home.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped holder of the home location: the home tab sets it, HomeActivity and the other
 * tabs observe it. It stays null until the first location is set; observers fall back to Beijing.
 */
public class SharedLocationViewModel extends ViewModel {

    private final MutableLiveData<HomeLocation> location = new MutableLiveData<>();

    public LiveData<HomeLocation> getLocation() {
        return location;
    }

    public void setLocation(HomeLocation homeLocation) {
        location.setValue(homeLocation);
    }
}
