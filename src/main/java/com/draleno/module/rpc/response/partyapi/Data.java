/*
 * Holds an account number and a party id as plain strings, with getters and setters that do no
 * checks; Serializable so instances can be written by Java serialization.
 */
package com.draleno.module.rpc.response.partyapi;

import java.io.Serializable;

public class Data implements Serializable {

    /**
     * Fixed serial version id, so serialized forms stay readable across class changes that keep
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;
    private String accountnumber;
    private String partyid;

    public String getAccountnumber() {
        return accountnumber;
    }

    public String getPartyid() {
        return partyid;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }
}
