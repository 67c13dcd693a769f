/*
 * Puts a change-PIN request object under the body's only JSON key, which is taken from the
 * annotation and not from the field name. The no-argument constructor leaves that object null
 * until setRequest is called.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.ChangePinActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one ChangePinActionRequestObject under the "request" key.
 */
public class ChangePinActionRequest {

    @SerializedName("request")
    private ChangePinActionRequestObject request;

    public ChangePinActionRequest() {
    }

    public ChangePinActionRequest(ChangePinActionRequestObject request) {
        this.request = request;
    }

    public ChangePinActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(ChangePinActionRequestObject request) {
        this.request = request;
    }
}
