/*
 * Table indexed by Router.DistanceUnits ordinal that gives 1 for KILOMETERS and 2 for MILES, so
 * code can switch on a small int; every other unit's slot stays 0.
 */
package app.routing;

import com.mapzen.valhalla.Router;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 0}, k = 3, mv = {1, 1, 1})
public final class DistanceUnitsMapping {
    public static final int[] $SwitchMap$com$mapzen$valhalla$Router$DistanceUnits = new int[Router.DistanceUnits.values().length];

    static {
        $SwitchMap$com$mapzen$valhalla$Router$DistanceUnits[Router.DistanceUnits.KILOMETERS.ordinal()] = 1;
        $SwitchMap$com$mapzen$valhalla$Router$DistanceUnits[Router.DistanceUnits.MILES.ordinal()] = 2;
    }
}
