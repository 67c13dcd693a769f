package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetContextListActionResponseObject;

/**
 * Holds one GetContextListActionResponseObject under the "response" key. The field stays null
 * until something assigns it.
 */
public class GetContextListActionResponse {
    @b_2("response")
    private GetContextListActionResponseObject response;

    public GetContextListActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetContextListActionResponseObject response) {
        this.response = response;
    }
}
