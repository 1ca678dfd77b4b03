package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * One entry of the wallet account's transaction details.
 */
public class AccountDetail implements Serializable {
}
