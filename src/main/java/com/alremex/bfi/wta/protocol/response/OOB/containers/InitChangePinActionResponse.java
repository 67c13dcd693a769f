/*
 * Gson wrapper carrying the InitChangePinActionResponseObject found under a JSON reply's
 * "response" key, with a plain getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitChangePinActionResponseObject;

public class InitChangePinActionResponse {
    /**
     * Null unless "response" is present in the JSON or setResponse is called.
     */
    @SerializedName("response")
    private InitChangePinActionResponseObject response;

    public InitChangePinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(InitChangePinActionResponseObject response) {
        this.response = response;
    }
}
