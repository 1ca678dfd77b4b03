/*
 * Holds one selectable date as three strings: the date, its description and a week description.
 * Gson fills them from matching JSON keys. Nothing here parses or validates them, so callers
 * receive the text exactly as sent, or null for a missing key.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateSelectEntry implements Serializable {
   @SerializedName("weekDescribe")
   private String weekDescribe;
   @SerializedName("date")
   private String date;
   @SerializedName("dateDescribe")
   private String dateDescribe;

   public String getWeekDescribe() {
      return weekDescribe;
   }

   public void setWeekDescribe(String weekDescribe) {
      this.weekDescribe = weekDescribe;
   }

   public String getDate() {
      return date;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public String getDateDescribe() {
      return dateDescribe;
   }

   public void setDateDescribe(String dateDescribe) {
      this.dateDescribe = dateDescribe;
   }
}
