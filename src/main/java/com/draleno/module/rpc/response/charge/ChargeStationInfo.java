package com.draleno.module.rpc.response.charge;

import com.draleno.module.rpc.response.huilianapi.StationListEntry;

/**
 * 电站: the station row of queryCityStation (StationListEntry) under the name the older station
 * list uses.
 */
public class ChargeStationInfo extends StationListEntry {

    public String getStationId() {
        return getStationID();
    }
}
