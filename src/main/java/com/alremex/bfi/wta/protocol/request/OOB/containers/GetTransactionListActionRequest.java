/*
 * Wraps one GetTransactionListActionRequestObject so that Gson serializes it as the nested value
 * of a single JSON field; the wrapper holds nothing but that payload.
 */
package com.alremex.bfi.wta.protocol.request.OOB.containers;

import com.alremex.bfi.wta.protocol.request.OOB.Objects.GetTransactionListActionRequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the server: one GetTransactionListActionRequestObject under the "request" key.
 */
public class GetTransactionListActionRequest {

    /**
     * The annotation decides the JSON key on both serialization and parsing, independent of this
     * Java name.
     */
    @SerializedName("request")
    private GetTransactionListActionRequestObject request;

    public GetTransactionListActionRequest() {
    }

    public GetTransactionListActionRequest(GetTransactionListActionRequestObject request) {
        // Stores the given instance by reference; null leaves the wrapper without a payload to
        // send.
        this.request = request;
    }

    public GetTransactionListActionRequestObject getRequest() {
        return request;
    }

    public void setRequest(GetTransactionListActionRequestObject request) {
        this.request = request;
    }
}
