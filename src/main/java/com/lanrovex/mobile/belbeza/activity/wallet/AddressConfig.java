/*
 * Serializable bag of display switches plus address_type, head_title and tag; every switch starts
 * false except isShowLocationAddres, which starts true, tag starts empty and the other two strings
 * start null.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import java.io.Serializable;

public class AddressConfig implements Serializable{
    /**是否有定位GOTO*/
    public boolean isHaveAddressGoto = false;
    /**是否item显示国籍*/
    public boolean isItemShowCountry = false;
    /**是否item显示全省名称*/
    public boolean isItemShowFullProvince = false;
    /**是否item显示全市名称*/
    public boolean isItemShowFullCity = false;
    /**是否显示历史地址*/
    public boolean isShowHistroyAddress = false;
    /**是否显示定位地址*/
    public boolean isShowLocationAddres = true;
    public String address_type;
    /**标题*/
    public String head_title;
    public String tag = "";
}
