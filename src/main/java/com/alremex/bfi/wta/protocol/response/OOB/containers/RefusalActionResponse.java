package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RefusalActionResponseObject;

/**
 * Holds one RefusalActionResponseObject under the "response" key. It stays null until something
 * assigns it.
 */
public class RefusalActionResponse {
    @b_2("response")
    private RefusalActionResponseObject response;

    public RefusalActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RefusalActionResponseObject response) {
        this.response = response;
    }
}
