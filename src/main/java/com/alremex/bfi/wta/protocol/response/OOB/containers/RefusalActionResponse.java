/*
 * Wraps the RefusalActionResponseObject carried under the JSON key "response", which the accessors
 * read and replace.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RefusalActionResponseObject;

public class RefusalActionResponse {
    /**
     * No default is assigned, so a missing "response" leaves it null.
     */
    @SerializedName("response")
    private RefusalActionResponseObject response;

    public RefusalActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RefusalActionResponseObject response) {
        this.response = response;
    }
}
