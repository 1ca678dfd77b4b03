/*
 * Holds ten public text fields of one remembered address. Each has a getter and setter that read
 * and write the field directly, so callers may use either the fields or the accessors and see the
 * same value. No value is checked, defaulted or copied, and every field is null until set.
 */
package app.database;

/**
 * One remembered address of the history table tb_history_address.
 */
public class HistoryAddress {

    /**
     * Province, city and county each come as a name and a separate code; nothing here ties a name
     * to its code.
     */
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;
    public String dispatch_address_type;
    public String operator_user_id;
    /**
     * The time stamp is held as plain text, with no format or unit enforced here.
     */
    public String time_stamp;
    public String ext_data1;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    /**
     * Accessor names keep the field's underscores, so getDispatch_address_type reads
     * dispatch_address_type.
     */
    public String getDispatch_address_type() {
        return dispatch_address_type;
    }

    public void setDispatch_address_type(String dispatch_address_type) {
        this.dispatch_address_type = dispatch_address_type;
    }

    public String getOperator_user_id() {
        return operator_user_id;
    }

    public void setOperator_user_id(String operator_user_id) {
        this.operator_user_id = operator_user_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getExt_data1() {
        return ext_data1;
    }

    public void setExt_data1(String ext_data1) {
        this.ext_data1 = ext_data1;
    }
}
