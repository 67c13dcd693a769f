package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.ChangePinActionResponseObject;

/**
 * Holds one ChangePinActionResponseObject under the "response" key. It is null until assigned; no
 * default is created.
 */
public class ChangePinActionResponse {
    @b_2("response")
    private ChangePinActionResponseObject response;

    public ChangePinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(ChangePinActionResponseObject response) {
        this.response = response;
    }
}
