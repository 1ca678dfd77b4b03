package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * One withdrawal (transfer-out) order of the wallet.
 */
public class WithdrawOrder implements Serializable {
}
