/*
 * Holds one content item as Gson reads it from JSON: an id, a title and a link string, each bound
 * to its @SerializedName key, with plain accessors.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FAQEntity implements Serializable {

    /**
     * The link stays a raw string, and nothing here validates or resolves it.
     */
    @SerializedName("contentLinkUrl")
    private String contentLinkUrl;

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("contentTitle")
    private String contentTitle;

    public String getContentLinkUrl() {
        return contentLinkUrl;
    }

    public void setContentLinkUrl(String contentLinkUrl) {
        this.contentLinkUrl = contentLinkUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
}
