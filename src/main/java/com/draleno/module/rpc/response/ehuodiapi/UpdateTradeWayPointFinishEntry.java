package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#updateStatusToWaitConfirmV2_1_0, LanrovexApi#updateTradeWayPointFinish. No screen reads its fields, so it declares none.
 */
public class UpdateTradeWayPointFinishEntry implements Serializable {
}
