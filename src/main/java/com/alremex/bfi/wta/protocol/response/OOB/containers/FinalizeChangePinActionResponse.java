/*
 * Binds the top-level "response" key of a JSON reply to a FinalizeChangePinActionResponseObject,
 * with a getter and setter as its only behaviour.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.FinalizeChangePinActionResponseObject;

public class FinalizeChangePinActionResponse {
    /**
     * Null after parsing whenever "response" is missing from the JSON.
     */
    @SerializedName("response")
    private FinalizeChangePinActionResponseObject response;

    public FinalizeChangePinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(FinalizeChangePinActionResponseObject response) {
        this.response = response;
    }
}
