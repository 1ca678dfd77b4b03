package com.draleno.module.rpc.request.body;

import java.io.Serializable;

/**
 * Body of the driver's trade list query.
 */
public class TradeVoListRequest implements Serializable {
}
