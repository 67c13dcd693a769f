/*
 * Wraps the finalise-change-PIN object in the same single-key envelope as ChangePinActionRequest,
 * so both bodies share one outer shape and differ only in the object inside. That object is held
 * by reference, not copied.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.FinalizeChangePinActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one FinalizeChangePinActionRequestObject under the "request" key.
 */
public class FinalizeChangePinActionRequest {

    @SerializedName("request")
    private FinalizeChangePinActionRequestObject request;

    public FinalizeChangePinActionRequest() {
    }

    public FinalizeChangePinActionRequest(FinalizeChangePinActionRequestObject request) {
        this.request = request;
    }

    public FinalizeChangePinActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(FinalizeChangePinActionRequestObject request) {
        this.request = request;
    }
}
