/*
 * Carries a postal address split into province, city, district and street, plus postal code,
 * recipient name and a remark, each as a public nullable string with a plain getter and setter.
 * Nothing is checked or normalised, so a caller building a full address line must join the parts
 * itself and handle any that are null.
 */
package app.charge.model;

public class AddressInfo {
    /**
     * 省/直辖市
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 区县
     */
    public String district;

    /**
     * 街道地址
     */
    public String street;

    /**
     * 邮政编码
     */
    public String postalCode;

    /**
     * 收件人姓名
     */
    public String recipientName;

    /**
     * 备注
     */
    public String remark;

    /**
     * Accessors add no behaviour, and the fields are public, so code may also read or write them
     * directly.
     */
    public String getRemark() {
        return remark;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }
}
