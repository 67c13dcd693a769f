/*
 * Wraps one UserDataActionRequestObject as the only field of a JSON body written by Gson; the
 * payload is set before serializing.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.UserDataActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one UserDataActionRequestObject under the "request" key.
 */
public class UserDataActionRequest {

    /**
     * The JSON key comes from the annotation, independent of the Java field name.
     */
    @SerializedName("request")
    private UserDataActionRequestObject request;

    public UserDataActionRequest() {
    }

    public UserDataActionRequest(UserDataActionRequestObject request) {
        // Stores the passed instance itself, not a copy of it.
        this.request = request;
    }

    public UserDataActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(UserDataActionRequestObject request) {
        this.request = request;
    }
}
