package com.alremex.bfi.wta.protocol.response.OOB.containers;

import O3.b_2;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.UninstallSecretsActionResponseObject;

/**
 * Holds one UninstallSecretsActionResponseObject under the "response" key. The field stays null
 * until something assigns it.
 */
public class UninstallSecretsActionResponse {
    @b_2("response")
    private UninstallSecretsActionResponseObject response;

    public UninstallSecretsActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(UninstallSecretsActionResponseObject response) {
        this.response = response;
    }
}
