/*
 * Maps the JSON key "response" onto an UninstallSecretsActionResponseObject that callers read and
 * replace through the accessors.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.UninstallSecretsActionResponseObject;

public class UninstallSecretsActionResponse {
    /**
     * Left null when the reply omits "response", as no constructor initialises it.
     */
    @SerializedName("response")
    private UninstallSecretsActionResponseObject response;

    public UninstallSecretsActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(UninstallSecretsActionResponseObject response) {
        this.response = response;
    }
}
