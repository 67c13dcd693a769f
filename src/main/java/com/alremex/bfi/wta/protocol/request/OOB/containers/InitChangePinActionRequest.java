/*
 * Wraps one InitChangePinActionRequestObject as the only field of a JSON body written by Gson; the
 * payload arrives through the constructor or the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitChangePinActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one InitChangePinActionRequestObject under the "request" key.
 */
public class InitChangePinActionRequest {

    /**
     * The annotation sets the JSON key, so the wire format does not follow the Java field name.
     */
    @SerializedName("request")
    private InitChangePinActionRequestObject request;

    public InitChangePinActionRequest() {
    }

    public InitChangePinActionRequest(InitChangePinActionRequestObject request) {
        // Keeps the passed reference, so later changes to the payload reach the body.
        this.request = request;
    }

    public InitChangePinActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(InitChangePinActionRequestObject request) {
        this.request = request;
    }
}
