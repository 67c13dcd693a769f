package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.AuthenticationFactorResponseObject;

/**
 * Holds one AuthenticationFactorResponseObject under the "response" key. The field stays null
 * until something assigns it.
 */
public class AuthenticationFactorResponse {
    @b_2("response")
    private AuthenticationFactorResponseObject response;

    public AuthenticationFactorResponseObject getResponse() {
        return response;
    }

    public void setResponse(AuthenticationFactorResponseObject response) {
        this.response = response;
    }
}
