package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * Outcome of placing a withdrawal order.
 */
public class WithdrawOrderResult implements Serializable {
}
