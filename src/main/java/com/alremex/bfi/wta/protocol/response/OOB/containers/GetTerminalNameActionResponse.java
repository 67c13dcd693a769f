/*
 * Maps a JSON reply's top-level "response" key to a GetTerminalNameActionResponseObject that
 * callers read or replace through the accessors.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetTerminalNameActionResponseObject;

public class GetTerminalNameActionResponse {
    /**
     * No constructor sets it, so a missing "response" key leaves it null.
     */
    @SerializedName("response")
    private GetTerminalNameActionResponseObject response;

    public GetTerminalNameActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetTerminalNameActionResponseObject response) {
        this.response = response;
    }
}
