/*
 * Holds one log entry as four String fields bound to JSON keys by @SerializedName, plus a nested
 * OperateDetail type that maps a memo and a node name. Gson fills the fields directly, the
 * accessors only pass values through, and absent keys stay null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperateLogEntry implements Serializable {

	/**
	 * The timestamp stays raw text, with no parsing or time zone handling.
	 */
	@SerializedName("gmtCreate")
	private String gmtCreate;

	@SerializedName("memo")
	private String memo;

	@SerializedName("operateContent")
	private String operateContent;

	@SerializedName("operateDetail")
	private String operateDetail;

	public String getGmtCreate() {
        return gmtCreate;
    }

    public String getMemo() {
        return memo;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getOperateDetail() {
        return operateDetail;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public void setOperateDetail(String operateDetail) {
        this.operateDetail = operateDetail;
    }

    /**
     * OperateDetail maps an object with "memo" and "nodeName" keys. Because it is a non-static
     * inner class, each instance is tied to an enclosing OperateLogEntry.
     */
    public class OperateDetail implements Serializable {
		@SerializedName("memo")
		private String memo;

		@SerializedName("nodeName")
		private String nodeName;

		public String getMemo() {
            return memo;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }
    }
}
