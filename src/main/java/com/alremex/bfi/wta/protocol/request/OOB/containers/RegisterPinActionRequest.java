/*
 * Wraps one RegisterPinActionRequestObject as the single field of the JSON body written by Gson;
 * it can be built empty and filled later.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.RegisterPinActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one RegisterPinActionRequestObject under the "request" key.
 */
public class RegisterPinActionRequest {

    /**
     * The key in the annotation is the wire name, independent of this Java field name.
     */
    @SerializedName("request")
    private RegisterPinActionRequestObject request;

    public RegisterPinActionRequest() {
    }

    public RegisterPinActionRequest(RegisterPinActionRequestObject request) {
        // Keeps the given instance as is; passing null leaves no payload.
        this.request = request;
    }

    public RegisterPinActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(RegisterPinActionRequestObject request) {
        this.request = request;
    }
}
