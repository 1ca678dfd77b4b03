/*
 * Holds a car-supply request as a plain Gson model: ten public String fields, each with a getter
 * and a setter. Each SerializedName value equals its field name, so the JSON keys match the Java
 * names one for one. Unlike the other request classes, it has no toMap. It reaches the network
 * only as JSON, built from these annotations. Nothing here checks, trims or fills in any value.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Every field starts as null and stays null until a setter or Gson assigns it. Gson leaves a field
 * null when its key is missing from the JSON. The setters store their argument with no checks, so
 * null or "" pass straight through. Because the fields are public, code can also write them
 * directly and skip the setters. A caller that needs a field present must check it before sending.
 */
public class CarSupplyRequest {
    /**
     * companyName	企业名称
     */
    @SerializedName("companyName")
    public String companyName;

    /**
     * carTypes	车辆类型
     */
    @SerializedName("carTypes")
    public String carTypes;

    /**
     * otherNeed	其他需求
     */
    @SerializedName("otherNeed")
    public String otherNeed;

    /**
     * organizationName	组织名称
     */
    @SerializedName("organizationName")
    public String organizationName;

    /**
     * linkManName	企业联系人姓名
     */
    @SerializedName("linkManName")
    public String linkManName;

    /**
     * linkMobileNumber	联系人手机号
     */
    @SerializedName("linkMobileNumber")
    public String linkMobileNumber;

    /**
     * tierType	组织层级类型
     */
    @SerializedName("tierType")
    public String tierType;

    /**
     * resource	数据来源
     */
    @SerializedName("resource")
    public String resource;

    /**
     * province and city carry no comment of their own. They are written to JSON under the keys
     * "province" and "city".
     */
    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    public String getCarTypes() {
        return carTypes;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public String getLinkMobileNumber() {
        return linkMobileNumber;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOtherNeed() {
        return otherNeed;
    }

    public String getProvince() {
        return province;
    }

    public String getResource() {
        return resource;
    }

    public String getTierType() {
        return tierType;
    }

    public void setCarTypes(String carTypes) {
        this.carTypes = carTypes;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }

    public void setLinkMobileNumber(String linkMobileNumber) {
        this.linkMobileNumber = linkMobileNumber;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOtherNeed(String otherNeed) {
        this.otherNeed = otherNeed;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }
}
