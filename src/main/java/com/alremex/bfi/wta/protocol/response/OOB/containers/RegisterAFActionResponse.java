/*
 * Gson container mapping a JSON reply's "response" key onto a RegisterAFActionResponseObject,
 * exposed through one getter and one setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RegisterAFActionResponseObject;

public class RegisterAFActionResponse {
    /**
     * Null after parsing whenever "response" is absent.
     */
    @SerializedName("response")
    private RegisterAFActionResponseObject response;

    public RegisterAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RegisterAFActionResponseObject response) {
        this.response = response;
    }
}
