/*
 * Binds the JSON key "response" to an InitAuthenticationActionResponseObject, the only state here,
 * which the getter returns and the setter replaces.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitAuthenticationActionResponseObject;

public class InitAuthenticationActionResponse {
    /**
     * Left null after parsing when the reply has no "response" key.
     */
    @SerializedName("response")
    private InitAuthenticationActionResponseObject response;

    public InitAuthenticationActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(InitAuthenticationActionResponseObject response) {
        this.response = response;
    }
}
