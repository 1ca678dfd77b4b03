/*
 * Holds a mobile number and a companion string read from the key canbandingmobilenumber; the
 * annotation keeps that exact spelling, so renaming the Java field is harmless but editing the key
 * string stops it filling.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class MobileBindInfo{

    @SerializedName("mobilenumber"       ) public String mobileNumber       ;
    @SerializedName("canbandingmobilenumber") public String canBindingMobileNumber;

    public String getCanBindingMobileNumber() {
        return canBindingMobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setCanBindingMobileNumber(String canBindingMobileNumber) {
        this.canBindingMobileNumber = canBindingMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
