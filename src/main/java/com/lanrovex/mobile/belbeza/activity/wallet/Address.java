/*
 * Serializable holder of three public strings; toString prints them as
 * [addressName:addressCode:addressBelongCode] after an "address=" prefix, and the no-argument
 * constructor leaves all three null.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import java.io.Serializable;

public class Address implements Serializable {
    public String addressCode;
    public String addressName;
    public String addressBelongCode;

    public Address(String addressCode, String addressName, String addressBelongCode) {
        this.addressCode = addressCode;
        this.addressName = addressName;
        this.addressBelongCode = addressBelongCode;
    }

    @Override
  public String toString() {
    return "address= [" + addressName + ":" + addressCode + ":" + addressBelongCode + "]";
  }

    public Address() {
    }

}
