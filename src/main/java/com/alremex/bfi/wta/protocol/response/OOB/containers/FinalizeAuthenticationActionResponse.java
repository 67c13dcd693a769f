/*
 * Gson container for the FinalizeAuthenticationActionResponseObject that a JSON reply carries
 * under "response"; the accessors read or swap that single object.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.FinalizeAuthenticationActionResponseObject;

public class FinalizeAuthenticationActionResponse {
    /**
     * Stays null when the reply has no "response" key, as no constructor sets a default.
     */
    @SerializedName("response")
    private FinalizeAuthenticationActionResponseObject response;

    public FinalizeAuthenticationActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(FinalizeAuthenticationActionResponseObject response) {
        this.response = response;
    }
}
