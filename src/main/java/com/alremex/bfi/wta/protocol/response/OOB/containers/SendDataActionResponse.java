/*
 * Generic Gson wrapper whose "response" key holds a SendDataActionResponseObject parameterised by
 * the payload type T.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.SendDataActionResponseObject;

public class SendDataActionResponse<T> {

    /**
     * Deserialize with a TypeToken that names T, since a plain class literal gives Gson no type
     * for T.
     */
    @SerializedName("response")
    private SendDataActionResponseObject<T> response;

    public SendDataActionResponseObject<T> getResponse() {
        return response;
    }

    public void setResponse(SendDataActionResponseObject<T> response) {
        this.response = response;
    }
}
