/*
 * A Gson-mapped, Serializable holder for an image entry with JSON keys "frequency", "img" and
 * "url". The constructor sets only url and img, so frequency stays null until setFrequency is
 * called or Gson fills it.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;

    public String getFrequency() {
        return frequency;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public Images(String url, String img) {
        this.url = url;
        this.img = img;
    }


}
