package com.draleno.module.rpc.model.partload;

import java.io.Serializable;

/**
 * Details of a less-than-truckload trade.
 */
public class PartLoadTradeDetail implements Serializable {
}
