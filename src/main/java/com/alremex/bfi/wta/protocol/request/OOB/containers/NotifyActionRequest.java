/*
 * Wraps one NotifyActionRequestObject as the single nested field that Gson serializes; set it
 * through the constructor or the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.NotifyActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one NotifyActionRequestObject under the "request" key.
 */
public class NotifyActionRequest {

    /**
     * The annotation fixes the key the server sees, whatever this field is called.
     */
    @SerializedName("request")
    private NotifyActionRequestObject request;

    public NotifyActionRequest() {
    }

    public NotifyActionRequest(NotifyActionRequestObject request) {
        // The reference is kept as given, not copied.
        this.request = request;
    }

    public NotifyActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(NotifyActionRequestObject request) {
        this.request = request;
    }
}
