/*
 * Holds one user resource record decoded by Gson from a JSON response, with each field filled from
 * the key named in its SerializedName annotation. All twelve fields are Strings, kept exactly as
 * received, and getters and setters only read or replace one field.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResourceEntry implements Serializable{
	@SerializedName("applicationFlag")
	private String applicationFlag;
	@SerializedName("bdResourceId")
	private String bdResourceId;
	@SerializedName("description")
	private String description;
	@SerializedName("labelStyle")
	private String labelStyle;
	/**
	 * orderNumber is text, so comparing it as a String puts "10" before "9"; numeric ordering
	 * needs parsing first.
	 */
	@SerializedName("orderNumber")
	private String orderNumber;
	/**
	 * Holds only the id text. Nothing here checks it against any other entry or builds a hierarchy
	 * from it.
	 */
	@SerializedName("parentResourceId")
	private String parentResourceId;
	@SerializedName("redirectUrl")
	private String redirectUrl;
	@SerializedName("requestUrl")
	private String requestUrl;
	@SerializedName("resourceAuthority")
	private String resourceAuthority;
	@SerializedName("resourceName")
	private String resourceName;
	@SerializedName("resourceType")
	private String resourceType;
	@SerializedName("useType")
	private String useType;
	public String getApplicationFlag() {
		return applicationFlag;
	}
	public String getBdResourceId() {
		return bdResourceId;
	}
	public String getDescription() {
		return description;
	}
	public String getLabelStyle() {
		return labelStyle;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public String getParentResourceId() {
		return parentResourceId;
	}
	public String getRedirectUrl() {
		return redirectUrl;
	}
	public String getRequestUrl() {
		return requestUrl;
	}
	public String getResourceAuthority() {
		return resourceAuthority;
	}
	public String getResourceName() {
		return resourceName;
	}
	public String getResourceType() {
		return resourceType;
	}
	public String getUseType() {
		return useType;
	}
	/**
	 * Setters store the argument as given, null included.
	 */
	public void setApplicationFlag(String applicationFlag) {
		this.applicationFlag = applicationFlag;
	}
	public void setBdResourceId(String bdResourceId) {
		this.bdResourceId = bdResourceId;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setLabelStyle(String labelStyle) {
		this.labelStyle = labelStyle;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public void setParentResourceId(String parentResourceId) {
		this.parentResourceId = parentResourceId;
	}
	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}
	public void setResourceAuthority(String resourceAuthority) {
		this.resourceAuthority = resourceAuthority;
	}
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public void setUseType(String useType) {
		this.useType = useType;
	}
	
}
