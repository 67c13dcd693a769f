/*
 * Wraps one GetDynamicKeyboardActionRequestObject so that Gson serializes it as the single nested
 * field of the body; build it with the payload, or empty and then call the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetDynamicKeyboardActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetDynamicKeyboardActionRequestObject under the "request" key.
 */
public class GetDynamicKeyboardActionRequest {

    /**
     * The annotation pins the JSON key, independent of the Java field name.
     */
    @SerializedName("request")
    private GetDynamicKeyboardActionRequestObject request;

    public GetDynamicKeyboardActionRequest() {
    }

    public GetDynamicKeyboardActionRequest(GetDynamicKeyboardActionRequestObject request) {
        // Holds the caller's instance directly, so editing it after construction changes what gets
        // serialized.
        this.request = request;
    }

    public GetDynamicKeyboardActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetDynamicKeyboardActionRequestObject request) {
        this.request = request;
    }
}
