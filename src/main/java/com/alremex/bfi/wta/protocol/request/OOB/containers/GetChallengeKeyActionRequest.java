/*
 * Wraps one GetChallengeKeyActionRequestObject for Gson, which serializes the wrapper as a JSON
 * object with one field; the no-argument constructor lets the wrapper be built empty and filled
 * later.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetChallengeKeyActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetChallengeKeyActionRequestObject under the "request" key.
 */
public class GetChallengeKeyActionRequest {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change the wire
     * format.
     */
    @SerializedName("request")
    private GetChallengeKeyActionRequestObject request;

    public GetChallengeKeyActionRequest() {
    }

    public GetChallengeKeyActionRequest(GetChallengeKeyActionRequestObject request) {
        // Stores the reference as passed; null is accepted and leaves the body without a payload.
        this.request = request;
    }

    public GetChallengeKeyActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetChallengeKeyActionRequestObject request) {
        this.request = request;
    }
}
