/*
 * Wraps one SendDataActionRequestObject of any type argument so that Gson writes it under a single
 * key; callers reading it back get the wildcard type and must cast to use its parameter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.SendDataActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one SendDataActionRequestObject under the "request" key.
 */
public class SendDataActionRequest {

    /**
     * The wildcard lets a payload of any type argument be stored here, with the JSON key fixed by
     * the annotation.
     */
    @SerializedName("request")
    private SendDataActionRequestObject<?> request;

    public SendDataActionRequest() {
    }

    public SendDataActionRequest(SendDataActionRequestObject<?> request) {
        // Stores the reference as passed, whatever its type argument.
        this.request = request;
    }

    public SendDataActionRequestObject<?> getRequest() {
        return request;
    }

    public void setRequest(SendDataActionRequestObject<?> request) {
        this.request = request;
    }
}
