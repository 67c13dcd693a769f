/*
 * Builds the body for finalising an authentication from one object held in a single field, with a
 * getter and a setter so Gson or the caller can fill it either way. Renaming the Java field leaves
 * the JSON key unchanged, because the key comes from @SerializedName.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.FinalizeAuthenticationActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one FinalizeAuthenticationActionRequestObject under the "request" key.
 */
public class FinalizeAuthenticationRequest {

    @SerializedName("request")
    private FinalizeAuthenticationActionRequestObject request;

    public FinalizeAuthenticationRequest() {
    }

    public FinalizeAuthenticationRequest(FinalizeAuthenticationActionRequestObject request) {
        this.request = request;
    }

    public FinalizeAuthenticationActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(FinalizeAuthenticationActionRequestObject request) {
        this.request = request;
    }
}
