package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetDynamicKeyboardActionResponseObject;

/**
 * Holds one GetDynamicKeyboardActionResponseObject under the "response" key. It stays null until
 * set, with no default.
 */
public class GetDynamicKeyboardActionResponse {
    @b_2("response")
    private GetDynamicKeyboardActionResponseObject response;

    public GetDynamicKeyboardActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetDynamicKeyboardActionResponseObject response) {
        this.response = response;
    }
}
