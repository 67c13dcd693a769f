/*
 * Gson container for the UnregisterAFActionResponseObject held under a JSON reply's "response"
 * key, with a getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.UnregisterAFActionResponseObject;

public class UnregisterAFActionResponse {
    /**
     * Stays null when the parsed JSON lacks the "response" key.
     */
    @SerializedName("response")
    private UnregisterAFActionResponseObject response;

    public UnregisterAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(UnregisterAFActionResponseObject response) {
        this.response = response;
    }
}
