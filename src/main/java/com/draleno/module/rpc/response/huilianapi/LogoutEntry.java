/*
 * Holds the result of a cancellation request decoded from JSON: status and result codes as
 * strings, plus a list of strings.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LogoutEntry implements Serializable {

    @SerializedName("cancellationResult")
    private String cancellationResult;  //cancellationResult	string	注销结果，1为注销成功,2为驳回
    /**
     * Null when the key is absent; getData returns this same list, so edits made by callers change
     * this entry.
     */
    @SerializedName("data")
    private List<String> data;   //注销后拥有的任一账户的产品列表(当注销不通过时返回)
    /**
     * Compare it as text, for example "1000".equals(status).
     */
    @SerializedName("status")
    private String status; //    status	string	1000:请求成功

    public String getCancellationResult() {
        return cancellationResult;
    }

    public List<String> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setCancellationResult(String cancellationResult) {
        this.cancellationResult = cancellationResult;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
