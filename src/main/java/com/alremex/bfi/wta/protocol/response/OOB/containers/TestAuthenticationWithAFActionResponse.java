package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.TestAuthenticationWithAFActionResponseObject;

/**
 * Holds one TestAuthenticationWithAFActionResponseObject under the "response" key. It stays null
 * until set, with no default instance.
 */
public class TestAuthenticationWithAFActionResponse {
    @b_2("response")
    private TestAuthenticationWithAFActionResponseObject response;

    public TestAuthenticationWithAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(TestAuthenticationWithAFActionResponseObject response) {
        this.response = response;
    }
}
