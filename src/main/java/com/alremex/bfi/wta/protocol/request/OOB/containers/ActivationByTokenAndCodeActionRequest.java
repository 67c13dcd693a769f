/*
 * Wraps an activation-by-token-and-code object so that Gson writes the body as {"request": {...}}.
 * The wrapper adds no fields of its own, and under Gson's default settings a null request is left
 * out, giving an empty object {}.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.ActivationByTokenAndCodeRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one ActivationByTokenAndCodeRequestObject under the "request" key.
 */
public class ActivationByTokenAndCodeActionRequest {

    @SerializedName("request")
    private ActivationByTokenAndCodeRequestObject request;

    public ActivationByTokenAndCodeActionRequest() {
    }

    public ActivationByTokenAndCodeActionRequest(ActivationByTokenAndCodeRequestObject request) {
        this.request = request;
    }

    public ActivationByTokenAndCodeRequestObject getRequest() {
        return request;
    }

    public void setRequest(ActivationByTokenAndCodeRequestObject request) {
        this.request = request;
    }
}
