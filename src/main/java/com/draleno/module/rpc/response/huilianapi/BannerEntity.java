/*
 * Holds one advertising banner as Gson parses it: its id, title, image URL and target URL, plus a
 * flag for whether opening the link needs login. The class has only getters; absent string keys
 * stay null and an absent needAuth stays 0.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告位 (BelbeZaNewApi#queryBannerList).
 */
public class BannerEntity implements Serializable {
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("title")
    private String title;
    /**
     * 图片地址
     */
    @SerializedName("img")
    private String img;
    /**
     * 跳转地址
     */
    @SerializedName("bannerurl")
    private String bannerurl;
    /**
     * 1: the link needs a logged-in user
     */
    @SerializedName("needAuth")
    private int needAuth;

    public String getBannerId() {
        return bannerId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public int getNeedAuth() {
        return needAuth;
    }
}
