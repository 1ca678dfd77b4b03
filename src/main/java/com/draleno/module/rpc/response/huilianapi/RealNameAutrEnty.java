/*
 * Holds four String fields mapped from the lowercase JSON keys canauthflag, certificatenumber,
 * iscertificateauthed and realname. Gson fills the fields directly, and absent keys stay null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealNameAutrEnty implements Serializable {

    /**
     * The two flag fields are Strings, not booleans, so their values are compared as text, and a
     * missing key gives null rather than false.
     */
    @SerializedName("canauthflag")
    private String canauthflag;

    @SerializedName("certificatenumber")
    private String certificatenumber;

    @SerializedName("iscertificateauthed")
    private String iscertificateauthed;

    public String getCanauthflag() {
        return canauthflag;
    }

    public String getCertificatenumber() {
        return certificatenumber;
    }

    public String getIscertificateauthed() {
        return iscertificateauthed;
    }

    public String getRealname() {
        return realname;
    }

    public void setCanauthflag(String canauthflag) {
        this.canauthflag = canauthflag;
    }

    public void setCertificatenumber(String certificatenumber) {
        this.certificatenumber = certificatenumber;
    }

    public void setIscertificateauthed(String iscertificateauthed) {
        this.iscertificateauthed = iscertificateauthed;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * realname is declared after the accessors. Gson maps by key, so declaration order does not
     * matter.
     */
    @SerializedName("realname")
    private String realname;
}
