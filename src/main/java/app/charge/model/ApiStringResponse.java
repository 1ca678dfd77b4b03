/*
 * Carries an API result as three plain strings, code, message and data, each with a getter and
 * setter and no parsing, so structured content in resultData stays raw text for the caller.
 */
package app.charge.model;

import app.base.BaseModel;

import com.draleno.module.rpc.response.LanrovexApiBase;

public class ApiStringResponse extends BaseModel<LanrovexApiBase<String>> {
    public String resultCode;
    public String resultMsg;
    public String resultData;

    public String getResultMsg() {
        return resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
