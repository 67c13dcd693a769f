package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.SetTerminalNameActionResponseObject;

/**
 * Holds one SetTerminalNameActionResponseObject under the "response" key. The field stays null
 * until something assigns it.
 */
public class SetTerminalNameActionResponse {
    @b_2("response")
    private SetTerminalNameActionResponseObject response;

    public SetTerminalNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(SetTerminalNameActionResponseObject response) {
        this.response = response;
    }
}
