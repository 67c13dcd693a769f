package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.FinalizeAuthenticationActionResponseObject;

/**
 * Holds one FinalizeAuthenticationActionResponseObject under the "response" key. It stays null
 * until set, with no default instance.
 */
public class FinalizeAuthenticationActionResponse {
    @b_2("response")
    private FinalizeAuthenticationActionResponseObject response;

    public FinalizeAuthenticationActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(FinalizeAuthenticationActionResponseObject response) {
        this.response = response;
    }
}
