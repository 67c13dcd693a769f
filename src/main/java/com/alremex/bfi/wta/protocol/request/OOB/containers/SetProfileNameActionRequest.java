/*
 * Wraps one SetProfileNameActionRequestObject so that Gson serializes it as the nested value of a
 * single field; the wrapper holds only that payload.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.SetProfileNameActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one SetProfileNameActionRequestObject under the "request" key.
 */
public class SetProfileNameActionRequest {

    /**
     * The annotation sets the JSON key, so renaming the field does not change the wire format.
     */
    @SerializedName("request")
    private SetProfileNameActionRequestObject request;

    public SetProfileNameActionRequest() {
    }

    public SetProfileNameActionRequest(SetProfileNameActionRequestObject request) {
        // Holds the caller's object itself, so later changes to it still reach the serialized
        // body.
        this.request = request;
    }

    public SetProfileNameActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(SetProfileNameActionRequestObject request) {
        this.request = request;
    }
}
