/*
 * Wraps one TestAuthenticationRequestObject so that Gson emits it as the value of a single JSON
 * field; it is built with the payload or built empty and filled by the setter.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.TestAuthenticationRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one TestAuthenticationRequestObject under the "request" key.
 */
public class TestAuthenticationRequest {

    /**
     * The annotation fixes the key the server reads, independent of the field name.
     */
    @SerializedName("request")
    private TestAuthenticationRequestObject request;

    public TestAuthenticationRequest() {
    }

    public TestAuthenticationRequest(TestAuthenticationRequestObject request) {
        // Stores the given instance by reference.
        this.request = request;
    }

    public TestAuthenticationRequestObject getRequest() {
        return request;
    }

    public void setRequest(TestAuthenticationRequestObject request) {
        this.request = request;
    }
}
