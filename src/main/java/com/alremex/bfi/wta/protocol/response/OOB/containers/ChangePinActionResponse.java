/*
 * Gson wrapper whose only content is the ChangePinActionResponseObject found under the JSON key
 * "response", exposed by a plain getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.ChangePinActionResponseObject;

public class ChangePinActionResponse {
    /**
     * Null unless the JSON supplies "response" or setResponse is called.
     */
    @SerializedName("response")
    private ChangePinActionResponseObject response;

    public ChangePinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(ChangePinActionResponseObject response) {
        this.response = response;
    }
}
