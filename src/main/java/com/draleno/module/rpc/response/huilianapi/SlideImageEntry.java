/*
 * Carries two String values that Gson parses from the backgroundImage and slideImage keys, stored
 * exactly as received with no checks. Either one is null when the response lacks its key.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SlideImageEntry implements Serializable {

    @SerializedName("backgroundImage")
    private String backgroundImage;

    @SerializedName("slideImage")
    private String slideImage;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getSlideImage() {
        return slideImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setSlideImage(String slideImage) {
        this.slideImage = slideImage;
    }
}
