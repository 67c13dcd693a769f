/*
 * Binds the JSON key "response" to a RegisterPinActionResponseObject, read and replaced through
 * the getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.RegisterPinActionResponseObject;

public class RegisterPinActionResponse {
    /**
     * Package-private, so classes in this package can reach it directly; null when "response" is
     * absent.
     */
    @SerializedName("response")
    RegisterPinActionResponseObject response;

    public RegisterPinActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(RegisterPinActionResponseObject response) {
        this.response = response;
    }
}
