/*
 * Wraps one GetSSENameActionRequestObject so that Gson writes it nested under a single key; the
 * wrapper only carries the payload and adds no fields of its own.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetSSENameActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetSSENameActionRequestObject under the "request" key.
 */
public class GetSSENameActionRequest {

    /**
     * The annotation fixes the JSON key the server reads, whatever this field is named.
     */
    @SerializedName("request")
    private GetSSENameActionRequestObject request;

    public GetSSENameActionRequest() {
    }

    public GetSSENameActionRequest(GetSSENameActionRequestObject request) {
        // Keeps the caller's object as is, without copying it.
        this.request = request;
    }

    public GetSSENameActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetSSENameActionRequestObject request) {
        this.request = request;
    }
}
