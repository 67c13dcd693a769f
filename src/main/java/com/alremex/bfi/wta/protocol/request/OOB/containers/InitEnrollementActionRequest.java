/*
 * Wraps one InitEnrollmentActionRequestObject so that Gson emits it nested under a single key; the
 * wrapper adds no data beyond the payload it holds.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.InitEnrollmentActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one InitEnrollmentActionRequestObject under the "request" key.
 */
public class InitEnrollementActionRequest {

    /**
     * The JSON key comes from the annotation, for writing as well as for parsing.
     */
    @SerializedName("request")
    private InitEnrollmentActionRequestObject request;

    public InitEnrollementActionRequest() {
    }

    public InitEnrollementActionRequest(InitEnrollmentActionRequestObject request) {
        // Stores the caller's object directly; null leaves the body with no payload.
        this.request = request;
    }

    public InitEnrollmentActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(InitEnrollmentActionRequestObject request) {
        this.request = request;
    }
}
