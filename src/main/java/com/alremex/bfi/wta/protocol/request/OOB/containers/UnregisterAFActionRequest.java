/*
 * Wraps one UnregisterAFActionRequestObject so that Gson writes it nested under a single key; set
 * the payload through the constructor or the setter before sending.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.UnregisterAFActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one UnregisterAFActionRequestObject under the "request" key.
 */
public class UnregisterAFActionRequest {

    /**
     * The annotation decides the JSON key, so a rename of this field leaves the body unchanged.
     */
    @SerializedName("request")
    private UnregisterAFActionRequestObject request;

    public UnregisterAFActionRequest() {
    }

    public UnregisterAFActionRequest(UnregisterAFActionRequestObject request) {
        // Keeps the reference as given; null leaves the body empty.
        this.request = request;
    }

    public UnregisterAFActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(UnregisterAFActionRequestObject request) {
        this.request = request;
    }
}
