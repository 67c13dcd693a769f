/*
 * Base for the response objects below. Gson reads returnCode and returnLabel from the JSON keys of
 * the same names, and each subclass adds its own fields to the same JSON object.
 */
package com.alremex.bfi.wta.protocol.response;

import com.google.gson.annotations.SerializedName;

public class CommonServerResponse {

    @SerializedName("returnCode")
    private String returnCode;

    @SerializedName("returnLabel")
    private String returnLabel;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnLabel() {
        return returnLabel;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnLabel(String returnLabel) {
        this.returnLabel = returnLabel;
    }
}
