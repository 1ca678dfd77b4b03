/*
 * Wraps a customer object with a coupon count and a level name. Gson builds the nested
 * NewPartyInfoEntity from the "customer" key and leaves it null when the key is absent, while
 * couponsCount reads 0 when its key is missing. Java serialization of this class also serializes
 * the nested object.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
   @SerializedName("customer")
   private NewPartyInfoEntity customer;
   @SerializedName("couponsCount")
   private int couponsCount;
   @SerializedName("levelName")
   private String levelName;

   public NewPartyInfoEntity getCustomer() {
      return customer;
   }

   public void setCustomer(NewPartyInfoEntity customer) {
      this.customer = customer;
   }

   public int getCouponsCount() {
      return couponsCount;
   }

   public void setCouponsCount(int couponsCount) {
      this.couponsCount = couponsCount;
   }

   public String getLevelName() {
      return levelName;
   }

   public void setLevelName(String levelName) {
      this.levelName = levelName;
   }
}
