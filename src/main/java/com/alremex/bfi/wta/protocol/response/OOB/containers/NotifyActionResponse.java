/*
 * Gson binding that places the NotifyActionResponseObject from a JSON reply's "response" key
 * behind a getter and setter.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.NotifyActionResponseObject;

public class NotifyActionResponse {
    /**
     * Stays null when the JSON has no "response" key.
     */
    @SerializedName("response")
    private NotifyActionResponseObject response;

    public NotifyActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(NotifyActionResponseObject response) {
        this.response = response;
    }
}
