/*
 * Binds the JSON key "response" to a UserDataActionResponseObject, read through the getter and
 * replaced through the setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.UserDataActionResponseObject;

public class UserDataActionResponse {
    /**
     * Null after parsing whenever "response" is absent from the reply.
     */
    @SerializedName("response")
    private UserDataActionResponseObject response;

    public UserDataActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(UserDataActionResponseObject response) {
        this.response = response;
    }
}
