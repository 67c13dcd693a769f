/*
 * Wraps one RefusalActionRequestObject so that Gson writes it as the single nested field of the
 * body; the wrapper carries no other data.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.RefusalActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one RefusalActionRequestObject under the "request" key.
 */
public class RefusalActionRequest {

    /**
     * The key comes from the annotation, so a rename of this field leaves the JSON unchanged.
     */
    @SerializedName("request")
    private RefusalActionRequestObject request;

    public RefusalActionRequest() {
    }

    public RefusalActionRequest(RefusalActionRequestObject request) {
        // Holds the passed instance by reference, without copying it.
        this.request = request;
    }

    public RefusalActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(RefusalActionRequestObject request) {
        this.request = request;
    }
}
