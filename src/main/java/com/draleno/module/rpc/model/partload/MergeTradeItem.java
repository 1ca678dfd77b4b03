package com.draleno.module.rpc.model.partload;

import java.io.Serializable;

/**
 * One trade of a merged less-than-truckload shipment.
 */
public class MergeTradeItem implements Serializable {
}
