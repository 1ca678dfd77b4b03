/*
 * Holds one wallet transaction's business type, entry date and balance as strings, readable
 * through public fields or getters.
 */
package com.draleno.module.rpc.model.wallet;

import java.io.Serializable;

/**
 * One entry of the wallet account's transaction details.
 */
public class AccountDetail implements Serializable {
    public String businesstype;
    public String inputdate;
    public String balance;

    public String getBusinesstype() {
        return businesstype;
    }

    public String getInputdate() {
        return inputdate;
    }

    public String getBalance() {
        return balance;
    }
}
