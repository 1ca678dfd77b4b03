package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * The wallet account of a party.
 */
public class AccountInfo extends com.draleno.module.rpc.response.wallet.BalanceResponse implements Serializable {
}
