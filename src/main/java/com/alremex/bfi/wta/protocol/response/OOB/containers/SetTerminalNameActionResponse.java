/*
 * Gson holder for the SetTerminalNameActionResponseObject under the JSON key "response", read or
 * replaced through its two accessors.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.SetTerminalNameActionResponseObject;

public class SetTerminalNameActionResponse {
    /**
     * No constructor sets it, so a reply lacking "response" leaves it null.
     */
    @SerializedName("response")
    private SetTerminalNameActionResponseObject response;

    public SetTerminalNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(SetTerminalNameActionResponseObject response) {
        this.response = response;
    }
}
