package com.ta.android.protocol.response;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the FOMOB V2 responses: the server's return code and label.
 */
public class FOMOBV2Response {

    /**
     * Gson fills these from the JSON; either field stays null when the server leaves it out.
     */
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
}
