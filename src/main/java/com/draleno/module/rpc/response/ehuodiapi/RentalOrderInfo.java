package com.draleno.module.rpc.response.ehuodiapi;

import java.io.Serializable;

/**
 * 租车订单 (legacy rental screen; no screen reads its fields yet).
 */
public class RentalOrderInfo implements Serializable {
}
