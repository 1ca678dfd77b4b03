package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * A bank card bound to the party's wallet.
 */
public class PartyBankAccount extends com.draleno.module.rpc.response.wallet.BankCard implements Serializable {
}
