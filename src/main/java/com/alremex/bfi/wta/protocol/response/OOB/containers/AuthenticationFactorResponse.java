/*
 * Maps a JSON reply's top-level "response" key onto an AuthenticationFactorResponseObject, which
 * callers reach through the getter and setter pair.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.AuthenticationFactorResponseObject;

public class AuthenticationFactorResponse {
    /**
     * Left null after parsing if "response" is absent, because nothing initialises it.
     */
    @SerializedName("response")
    private AuthenticationFactorResponseObject response;

    public AuthenticationFactorResponseObject getResponse() {
        return response;
    }

    public void setResponse(AuthenticationFactorResponseObject response) {
        this.response = response;
    }
}
