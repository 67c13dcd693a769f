package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RegisterPinActionResponseObject;

/**
 * Holds one RegisterPinActionResponseObject under the "response" key. The field is package-visible
 * and null until assigned.
 */
public class RegisterPinActionResponse {
    @b_2("response")
    RegisterPinActionResponseObject response;

    public RegisterPinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RegisterPinActionResponseObject response) {
        this.response = response;
    }
}
