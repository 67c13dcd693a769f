/*
 * Generic response whose parameters payload has type T. Gson can only build a concrete T when it
 * is given the full parameterized type, for example through a TypeToken.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class SendDataActionResponseObject<T> extends CommonServerResponse {

    @SerializedName("parameters")
    private T parameters;

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
