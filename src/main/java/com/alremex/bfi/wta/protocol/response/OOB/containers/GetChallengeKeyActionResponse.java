/*
 * Gson holder for the GetChallengeKeyActionResponseObject that sits under the JSON key "response",
 * read and replaced through the accessors.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.GetChallengeKeyActionResponseObject;

public class GetChallengeKeyActionResponse {
    /**
     * Package-private, so same-package code can bypass the accessors; null if "response" is
     * absent.
     */
    @SerializedName("response")
    GetChallengeKeyActionResponseObject response;

    public GetChallengeKeyActionResponseObject getResponse() {
        return response;
    }

    public void setResponse(GetChallengeKeyActionResponseObject response) {
        this.response = response;
    }
}
