/*
 * Holds one customer profile record for Gson. Each private String field is filled from the JSON
 * key in its annotation and read or replaced through a plain getter and setter pair. The keys are
 * all lowercase except memoName, and Gson matches keys by exact case, so a reply sending "partyId"
 * would leave partyid null. Every field is a String, so absent keys give null rather than empty
 * text. No version id is declared, so the computed id changes whenever fields are added or
 * removed.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerEntry implements Serializable {

   /**
    * A lowercase key, unlike the "partyId" key that DefaultTenant and CouponEntry map, so these
    * classes cannot read the same JSON field without separate annotations.
    */
   @SerializedName("partyid")
   private String partyid;
   @SerializedName("loginaccount")
   private String loginaccount;
   @SerializedName("customername")
   private String customername;
   @SerializedName("realname")
   private String realname;
   @SerializedName("city")
   private String city;
   @SerializedName("phonenumber")
   private String phonenumber;
   @SerializedName("industry")
   private String industry;
   @SerializedName("contacts")
   private String contacts;
   @SerializedName("tiertype")
   private String tiertype;
   /**
    * Bank and billing details are copied as plain text. Nothing here checks their format or
    * length.
    */
   @SerializedName("bankaccount")
   private String bankaccount;
   @SerializedName("bankname")
   private String bankname;
   @SerializedName("companyaddress")
   private String companyaddress;

   @SerializedName("billaddress")
   private String billaddress;
   @SerializedName("billphone")
   private String billphone;
   @SerializedName("billtype")
   private String billtype;
   @SerializedName("headurl")
   private String headurl;
   /**
    * The only camelCase key in this class. Renaming it to match the others would stop Gson from
    * filling the field.
    */
   @SerializedName("memoName")
   private String memoName;
   @SerializedName("huiliancustomermanagerid")
   private String huiliancustomermanagerid;


   /**
    * The setters store any value given, including null or empty text, and the getters return it
    * unchanged.
    */
   public String getHuiliancustomermanagerid() {
      return huiliancustomermanagerid;
   }

   public void setHuiliancustomermanagerid(String huiliancustomermanagerid) {
      this.huiliancustomermanagerid = huiliancustomermanagerid;
   }

   public String getMemoName() {
      return memoName;
   }

   public void setMemoName(String memoName) {
      this.memoName = memoName;
   }

   public String getHeadurl() {
      return headurl;
   }

   public void setHeadurl(String headurl) {
      this.headurl = headurl;
   }

   public String getPartyid() {
      return partyid;
   }

   public void setPartyid(String partyid) {
      this.partyid = partyid;
   }

   public String getLoginaccount() {
      return loginaccount;
   }

   public void setLoginaccount(String loginaccount) {
      this.loginaccount = loginaccount;
   }

   public String getCustomername() {
      return customername;
   }

   public void setCustomername(String customername) {
      this.customername = customername;
   }

   public String getRealname() {
      return realname;
   }

   public void setRealname(String realname) {
      this.realname = realname;
   }

   public String getCity() {
      return city;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public String getPhonenumber() {
      return phonenumber;
   }

   public void setPhonenumber(String phonenumber) {
      this.phonenumber = phonenumber;
   }

   public String getIndustry() {
      return industry;
   }

   public void setIndustry(String industry) {
      this.industry = industry;
   }

   public String getContacts() {
      return contacts;
   }

   public void setContacts(String contacts) {
      this.contacts = contacts;
   }

   public String getTiertype() {
      return tiertype;
   }

   public void setTiertype(String tiertype) {
      this.tiertype = tiertype;
   }

   public String getBankaccount() {
      return bankaccount;
   }

   public void setBankaccount(String bankaccount) {
      this.bankaccount = bankaccount;
   }

   public String getBankname() {
      return bankname;
   }

   public void setBankname(String bankname) {
      this.bankname = bankname;
   }

   public String getCompanyaddress() {
      return companyaddress;
   }

   public void setCompanyaddress(String companyaddress) {
      this.companyaddress = companyaddress;
   }

   public String getBilladdress() {
      return billaddress;
   }

   public void setBilladdress(String billaddress) {
      this.billaddress = billaddress;
   }

   public String getBillphone() {
      return billphone;
   }

   public void setBillphone(String billphone) {
      this.billphone = billphone;
   }

   public String getBilltype() {
      return billtype;
   }

   public void setBilltype(String billtype) {
      this.billtype = billtype;
   }
}
