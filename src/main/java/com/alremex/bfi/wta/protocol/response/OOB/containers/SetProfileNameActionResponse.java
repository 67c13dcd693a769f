package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.SetProfileNameActionResponseObject;

/**
 * Holds one SetProfileNameActionResponseObject under the "response" key. The field stays null
 * until something assigns it.
 */
public class SetProfileNameActionResponse {
    @b_2("response")
    private SetProfileNameActionResponseObject response;

    public SetProfileNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(SetProfileNameActionResponseObject response) {
        this.response = response;
    }
}
