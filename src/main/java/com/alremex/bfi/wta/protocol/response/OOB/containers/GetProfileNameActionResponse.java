/*
 * Gson binding of a JSON reply's "response" key to a GetProfileNameActionResponseObject, reachable
 * only through its getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetProfileNameActionResponseObject;

public class GetProfileNameActionResponse {
    /**
     * Stays null after parsing if "response" is absent, since nothing initialises it.
     */
    @SerializedName("response")
    private GetProfileNameActionResponseObject response;

    public GetProfileNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetProfileNameActionResponseObject response) {
        this.response = response;
    }
}
