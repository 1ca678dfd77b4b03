/*
 * Holds one feedback record as Gson reads it from JSON: the submitted content, a category, an
 * accessory string, identifiers, a creation time and a reply. All are strings bound to their
 * @SerializedName keys. The accessors only read or replace fields, with no parsing or checks.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackEntity implements Serializable {

    /**
     * accessory is a single string, and this class neither splits nor resolves it.
     */
    @SerializedName("accessory")
    private String accessory;

    @SerializedName("content")
    private String content;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("customerFeedbackId")
    private String customerFeedbackId;

    /**
     * The creation time stays a raw string in the server's format.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;

    @SerializedName("ticketCode")
    private String ticketCode;

    /**
     * replyContent is null whenever the key is absent, so callers that show a reply should test
     * for null first.
     */
    @SerializedName("replyContent")
    private String replyContent;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCustomerFeedbackId() {
        return customerFeedbackId;
    }

    public void setCustomerFeedbackId(String customerFeedbackId) {
        this.customerFeedbackId = customerFeedbackId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
