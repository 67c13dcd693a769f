/*
 * Gson container for the GetTransactionListActionResponseObject held under the JSON key
 * "response", exposed by a getter and setter pair.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetTransactionListActionResponseObject;

public class GetTransactionListActionResponse {
    /**
     * Package-private, so same-package classes may touch it directly; null if the JSON omits
     * "response".
     */
    @SerializedName("response")
    GetTransactionListActionResponseObject response;

    public GetTransactionListActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetTransactionListActionResponseObject response) {
        this.response = response;
    }
}
