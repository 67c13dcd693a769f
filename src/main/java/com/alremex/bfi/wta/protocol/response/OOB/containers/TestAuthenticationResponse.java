/*
 * Binds the "response" key of a JSON reply to a TestAuthenticationResponseObject, which is the
 * class's only state, held behind a getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.TestAuthenticationResponseObject;

public class TestAuthenticationResponse {
    /**
     * Stays null whenever the parsed JSON has no "response" key.
     */
    @SerializedName("response")
    private TestAuthenticationResponseObject response;

    public TestAuthenticationResponseObject getResponse() {
        return response;
    }

    public void setResponse(TestAuthenticationResponseObject response) {
        this.response = response;
    }
}
