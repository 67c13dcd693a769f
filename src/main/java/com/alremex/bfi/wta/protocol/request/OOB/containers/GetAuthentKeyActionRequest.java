/*
 * Wraps one GetAuthentKeyActionRequestObject so that Gson writes it as the value of a single JSON
 * field; the caller fills it through the constructor or the setter before serializing.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetAuthentKeyActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetAuthentKeyActionRequestObject under the "request" key.
 */
public class GetAuthentKeyActionRequest {

    /**
     * Gson uses this key for both writing and reading, whatever the Java field is called.
     */
    @SerializedName("request")
    private GetAuthentKeyActionRequestObject request;

    public GetAuthentKeyActionRequest() {
    }

    public GetAuthentKeyActionRequest(GetAuthentKeyActionRequestObject request) {
        // Keeps the given reference, not a copy, so later changes to that object show in the
        // serialized body.
        this.request = request;
    }

    public GetAuthentKeyActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetAuthentKeyActionRequestObject request) {
        this.request = request;
    }
}
