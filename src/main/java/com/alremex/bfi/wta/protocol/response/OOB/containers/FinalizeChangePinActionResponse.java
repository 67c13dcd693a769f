package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.FinalizeChangePinActionResponseObject;

/**
 * Holds one FinalizeChangePinActionResponseObject under the "response" key. The field is null
 * until something assigns it.
 */
public class FinalizeChangePinActionResponse {
    @b_2("response")
    private FinalizeChangePinActionResponseObject response;

    public FinalizeChangePinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(FinalizeChangePinActionResponseObject response) {
        this.response = response;
    }
}
