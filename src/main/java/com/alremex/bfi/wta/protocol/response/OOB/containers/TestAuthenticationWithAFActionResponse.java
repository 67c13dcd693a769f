/*
 * Gson wrapper that maps a JSON reply's "response" key onto a
 * TestAuthenticationWithAFActionResponseObject and exposes it through a getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.TestAuthenticationWithAFActionResponseObject;

public class TestAuthenticationWithAFActionResponse {
    /**
     * Null after parsing when "response" is missing, since no default is assigned.
     */
    @SerializedName("response")
    private TestAuthenticationWithAFActionResponseObject response;

    public TestAuthenticationWithAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(TestAuthenticationWithAFActionResponseObject response) {
        this.response = response;
    }
}
