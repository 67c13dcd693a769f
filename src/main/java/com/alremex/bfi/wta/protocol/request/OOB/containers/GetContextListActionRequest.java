/*
 * Wraps one GetContextListActionRequestObject so that Gson emits it nested under a single key; the
 * object is set once through the constructor or setter and read back through the getter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetContextListActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetContextListActionRequestObject under the "request" key.
 */
public class GetContextListActionRequest {

    /**
     * The key in the annotation is what the server sees; the field name itself plays no part.
     */
    @SerializedName("request")
    private GetContextListActionRequestObject request;

    public GetContextListActionRequest() {
    }

    public GetContextListActionRequest(GetContextListActionRequestObject request) {
        // The wrapper holds the same instance the caller passed, with no copy taken.
        this.request = request;
    }

    public GetContextListActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetContextListActionRequestObject request) {
        this.request = request;
    }
}
