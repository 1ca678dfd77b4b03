/*
 * Pairs an integer code with a text label. The only constructor takes both values, so callers must
 * supply each one when creating an instance, and the setters can replace them later.
 */
package com.draleno.module.rpc.response.huilianapi;

public class CodeLabel {

    public int code;
    public String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
