package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * Payload of LanrovexApi#changeBidStatus, LanrovexApi#selectDriverBidList. No screen reads its fields, so it declares none.
 */
public class BidEntry implements Serializable {
}
