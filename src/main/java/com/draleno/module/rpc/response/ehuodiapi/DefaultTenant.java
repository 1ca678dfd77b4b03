/*
 * Holds one tenant record with name, code, type and party id, each filled by Gson from the
 * same-named JSON key. All four are strings, so absent keys give null. No version id is declared,
 * so adding or removing a field breaks reading older serialized copies.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultTenant implements Serializable {

   @SerializedName("tenantName")
   private String tenantName;
   @SerializedName("tenantCode")
   private String tenantCode;
   @SerializedName("tenantType")
   private String tenantType;
   @SerializedName("partyId")
   private String partyId;

   public String getTenantName() {
      return tenantName;
   }

   public void setTenantName(String tenantName) {
      this.tenantName = tenantName;
   }

   public String getTenantCode() {
      return tenantCode;
   }

   public void setTenantCode(String tenantCode) {
      this.tenantCode = tenantCode;
   }

   public String getTenantType() {
      return tenantType;
   }

   public void setTenantType(String tenantType) {
      this.tenantType = tenantType;
   }

   public String getPartyId() {
      return partyId;
   }

   public void setPartyId(String partyId) {
      this.partyId = partyId;
   }
}
