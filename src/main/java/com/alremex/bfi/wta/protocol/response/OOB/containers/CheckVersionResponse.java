/*
 * Wraps a CheckVersionResponseObject under the JSON key "response", and unlike most sibling
 * wrappers starts with an empty inner object rather than null.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.CheckVersionResponseObject;

public class CheckVersionResponse {
    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     */
    @SerializedName("response")
    CheckVersionResponseObject response;

    /**
     * Gson runs this no-argument constructor, so a reply lacking "response" still yields a
     * non-null, empty inner object.
     */
    public CheckVersionResponse() {
        response = new CheckVersionResponseObject();
    }

    public CheckVersionResponseObject getResponse() {
        return response;
    }

    public void setResponse(CheckVersionResponseObject response) {
        this.response = response;
    }
}
