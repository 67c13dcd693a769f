/*
 * Gson binding for a JSON reply whose single top-level key "response" carries an
 * AuthenticationActionResponseObject, read and replaced through one getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.AuthenticationActionResponseObject;

public class AuthenticationActionResponse {
    /**
     * No constructor assigns this, so it stays null when the parsed JSON has no "response" key.
     */
    @SerializedName("response")
    private AuthenticationActionResponseObject response;

    public AuthenticationActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(AuthenticationActionResponseObject response) {
        this.response = response;
    }
}
