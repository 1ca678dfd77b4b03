/*
 * Holds the text values of one feed entry: contact, category, city, extra data and hidden content.
 * Gson maps each value one-to-one from a JSON key, and getter and setter pairs expose them. All
 * values are strings, so any structure inside them must be parsed by callers, and absent keys give
 * null.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedInputData implements Serializable {

   @SerializedName("contactMobile")
   private String contactMobile;

   @SerializedName("categoryName")
   private String categoryName;
   /**
    * A single string, not a list. Several cities, if sent, arrive joined in whatever text form the
    * JSON uses.
    */
   @SerializedName("cityStr")
   private String cityStr;

   @SerializedName("contactName")
   private String contactName;
   @SerializedName("categoryCode")
   private String categoryCode;

   /**
    * Gson's String handling accepts a JSON string, number or boolean here. A JSON object or array
    * under this key makes the whole parse fail instead of leaving the field null.
    */
   @SerializedName("extraData")
   private String extraData;
   @SerializedName("hiddenContent")
   private String hiddenContent;

   public String getContactMobile() {
      return contactMobile;
   }

   public void setContactMobile(String contactMobile) {
      this.contactMobile = contactMobile;
   }

   public String getCategoryName() {
      return categoryName;
   }

   public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
   }

   public String getCityStr() {
      return cityStr;
   }

   public void setCityStr(String cityStr) {
      this.cityStr = cityStr;
   }

   public String getContactName() {
      return contactName;
   }

   public void setContactName(String contactName) {
      this.contactName = contactName;
   }

   public String getCategoryCode() {
      return categoryCode;
   }

   public void setCategoryCode(String categoryCode) {
      this.categoryCode = categoryCode;
   }

   public String getExtraData() {
      return extraData;
   }

   public void setExtraData(String extraData) {
      this.extraData = extraData;
   }

   public String getHiddenContent() {
      return hiddenContent;
   }

   public void setHiddenContent(String hiddenContent) {
      this.hiddenContent = hiddenContent;
   }
}
