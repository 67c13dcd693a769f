/*
 * Wraps the GetSSENameActionResponseObject that a JSON reply carries under "response", with one
 * getter and one setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetSSENameActionResponseObject;

public class GetSSENameActionResponse {
    /**
     * Null whenever the JSON lacks the "response" key.
     */
    @SerializedName("response")
    private GetSSENameActionResponseObject response;

    public GetSSENameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetSSENameActionResponseObject response) {
        this.response = response;
    }
}
