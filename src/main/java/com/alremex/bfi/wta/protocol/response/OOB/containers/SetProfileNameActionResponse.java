/*
 * Maps a JSON reply's top-level "response" key onto a SetProfileNameActionResponseObject, exposed
 * by a getter and setter pair.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.SetProfileNameActionResponseObject;

public class SetProfileNameActionResponse {
    /**
     * Left null after parsing when the JSON omits "response", as nothing initialises it.
     */
    @SerializedName("response")
    private SetProfileNameActionResponseObject response;

    public SetProfileNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(SetProfileNameActionResponseObject response) {
        this.response = response;
    }
}
