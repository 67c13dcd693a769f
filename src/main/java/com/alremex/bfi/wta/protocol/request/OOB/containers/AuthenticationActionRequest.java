/*
 * Acts as the envelope for an authentication request object. Its single field becomes the body's
 * only key once Gson serialises it. The field is set through the one-argument constructor or later
 * through setRequest, which replaces the held object.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.AuthenticationActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one AuthenticationActionRequestObject under the "request" key.
 */
public class AuthenticationActionRequest {

    @SerializedName("request")
    private AuthenticationActionRequestObject request;

    public AuthenticationActionRequest() {
    }

    public AuthenticationActionRequest(AuthenticationActionRequestObject request) {
        this.request = request;
    }

    public AuthenticationActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(AuthenticationActionRequestObject request) {
        this.request = request;
    }
}
