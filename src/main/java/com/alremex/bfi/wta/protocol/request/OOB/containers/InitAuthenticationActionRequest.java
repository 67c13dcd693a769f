/*
 * Wraps one InitAuthenticationActionRequestObject so that Gson writes it as the single nested
 * field of the body; it can be built with the payload or empty and filled by the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitAuthenticationActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one InitAuthenticationActionRequestObject under the "request" key.
 */
public class InitAuthenticationActionRequest {

    /**
     * The key in the annotation is the wire name, so renaming the field keeps the JSON unchanged.
     */
    @SerializedName("request")
    private InitAuthenticationActionRequestObject request;

    public InitAuthenticationActionRequest() {
    }

    public InitAuthenticationActionRequest(InitAuthenticationActionRequestObject request) {
        // Holds the caller's instance itself rather than a copy of it.
        this.request = request;
    }

    public InitAuthenticationActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(InitAuthenticationActionRequestObject request) {
        this.request = request;
    }
}
