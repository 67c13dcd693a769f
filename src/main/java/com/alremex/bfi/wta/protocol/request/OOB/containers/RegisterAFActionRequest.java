/*
 * Wraps one RegisterAFActionRequestObject so that Gson serializes it as the value of one JSON
 * field; the payload is set via the constructor or the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.RegisterAFActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one RegisterAFActionRequestObject under the "request" key.
 */
public class RegisterAFActionRequest {

    /**
     * The annotation fixes the JSON key for both writing and reading.
     */
    @SerializedName("request")
    private RegisterAFActionRequestObject request;

    public RegisterAFActionRequest() {
    }

    public RegisterAFActionRequest(RegisterAFActionRequestObject request) {
        // Stores the caller's reference, so later edits to the payload change what is sent.
        this.request = request;
    }

    public RegisterAFActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(RegisterAFActionRequestObject request) {
        this.request = request;
    }
}
