package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RegisterAFActionResponseObject;

/**
 * Holds one RegisterAFActionResponseObject under the "response" key. It is null until assigned; no
 * default is created.
 */
public class RegisterAFActionResponse {
    @b_2("response")
    private RegisterAFActionResponseObject response;

    public RegisterAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RegisterAFActionResponseObject response) {
        this.response = response;
    }
}
