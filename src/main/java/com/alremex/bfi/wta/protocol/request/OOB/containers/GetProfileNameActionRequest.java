/*
 * Wraps one GetProfileNameActionRequestObject for Gson, producing a JSON object whose only field
 * holds the payload; set the payload before the body is serialized.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetProfileNameActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetProfileNameActionRequestObject under the "request" key.
 */
public class GetProfileNameActionRequest {

    /**
     * The key comes from the annotation, not from the Java name, for both serializing and parsing.
     */
    @SerializedName("request")
    private GetProfileNameActionRequestObject request;

    public GetProfileNameActionRequest() {
    }

    public GetProfileNameActionRequest(GetProfileNameActionRequestObject request) {
        // The payload is kept by reference, so changes made to it later still reach the JSON.
        this.request = request;
    }

    public GetProfileNameActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetProfileNameActionRequestObject request) {
        this.request = request;
    }
}
