/*
 * Holds a GetProfilListResponseObject under the JSON key "response" and, like
 * CheckVersionResponse, pre-fills it so the getter never starts out null.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetProfilListResponseObject;

public class GetProfilListResponse {
    /**
     * Replaced by the parsed value when the JSON has "response"; otherwise the constructor's empty
     * object stays.
     */
    @SerializedName("response")
    private GetProfilListResponseObject response;

    /**
     * Gson calls this no-argument constructor before reading fields, so the default survives a
     * missing key.
     */
    public GetProfilListResponse() {
        response = new GetProfilListResponseObject();
    }

    public GetProfilListResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetProfilListResponseObject response) {
        this.response = response;
    }
}
