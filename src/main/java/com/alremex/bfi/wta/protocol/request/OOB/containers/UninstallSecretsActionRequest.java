/*
 * Wraps one UninstallSecretsActionRequestObject as the single nested field of the body that Gson
 * serializes; the wrapper adds no data of its own.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.UninstallSecretsActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one UninstallSecretsActionRequestObject under the "request" key.
 */
public class UninstallSecretsActionRequest {

    /**
     * The key is taken from the annotation on both serialization and parsing, not from the Java
     * name.
     */
    @SerializedName("request")
    private UninstallSecretsActionRequestObject request;

    public UninstallSecretsActionRequest() {
    }

    public UninstallSecretsActionRequest(UninstallSecretsActionRequestObject request) {
        // Holds the caller's object directly, so edits made after construction show in the JSON.
        this.request = request;
    }

    public UninstallSecretsActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(UninstallSecretsActionRequestObject request) {
        this.request = request;
    }
}
