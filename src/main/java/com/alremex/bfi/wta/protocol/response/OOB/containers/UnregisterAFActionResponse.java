package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.UnregisterAFActionResponseObject;

/**
 * Holds one UnregisterAFActionResponseObject under the "response" key. It is null until assigned;
 * no default is created.
 */
public class UnregisterAFActionResponse {
    @b_2("response")
    private UnregisterAFActionResponseObject response;

    public UnregisterAFActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(UnregisterAFActionResponseObject response) {
        this.response = response;
    }
}
