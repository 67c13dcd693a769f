/*
 * Gson wrapper that lifts the GetDynamicKeyboardActionResponseObject out of a JSON reply's
 * "response" key and exposes it through two accessors.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetDynamicKeyboardActionResponseObject;

public class GetDynamicKeyboardActionResponse {
    /**
     * Remains null when the parsed JSON omits "response".
     */
    @SerializedName("response")
    private GetDynamicKeyboardActionResponseObject response;

    public GetDynamicKeyboardActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetDynamicKeyboardActionResponseObject response) {
        this.response = response;
    }
}
