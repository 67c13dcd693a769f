/*
 * Maps the JSON key "response" onto a GetContextListActionResponseObject, exposing it through a
 * getter and setter and nothing else.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetContextListActionResponseObject;

public class GetContextListActionResponse {
    /**
     * No default is assigned, so a reply without "response" leaves this null.
     */
    @SerializedName("response")
    private GetContextListActionResponseObject response;

    public GetContextListActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetContextListActionResponseObject response) {
        this.response = response;
    }
}
