/*
 * Wraps the display text of one maintenance or check item, read from the "text" key.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 保养/检查项目
 */
public class MaintainItem implements Serializable {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
