/*
 * Response that adds one terminalName string, bound by its @SerializedName key, to the inherited
 * return code and label. A missing key leaves it null.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class GetTerminalNameActionResponseObject extends CommonServerResponse {

    @SerializedName("terminalName")
    private String terminalName;

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
