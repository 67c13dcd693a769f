/*
 * Wraps a request object for deleting an authentication factor. The wrapper does no checking, so a
 * null or incomplete object is sent as it is, and a null one is dropped under Gson's default
 * settings.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.DeleteAuthenticationFactorRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one DeleteAuthenticationFactorRequestObject under the "request" key.
 */
public class DeleteAuthenticationFactorRequest {

    @SerializedName("request")
    private DeleteAuthenticationFactorRequestObject request;

    public DeleteAuthenticationFactorRequest() {
    }

    public DeleteAuthenticationFactorRequest(DeleteAuthenticationFactorRequestObject request) {
        this.request = request;
    }

    public DeleteAuthenticationFactorRequestObject getRequest() {
        return request;
    }

    public void setRequest(DeleteAuthenticationFactorRequestObject request) {
        this.request = request;
    }
}
