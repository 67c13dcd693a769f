/*
 * Maps the JSON key "response" onto an InitEnrollmentActionResponseObject, whose accessors here
 * are spelled getresponse and setresponse in lowercase.
 */
package com.alremex.bfi.wta.protocol.response.OOB.containers;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.OOB.Objects.InitEnrollmentActionResponseObject;

public class InitEnrollmentActionResponse {
    @SerializedName("response")
    private InitEnrollmentActionResponseObject response;

    /**
     * Callers must use this lowercase name; getResponse as in the sibling wrappers does not exist
     * on this class.
     */
    public InitEnrollmentActionResponseObject getresponse() {
        return response;
    }

    public void setresponse(InitEnrollmentActionResponseObject response) {
        this.response = response;
    }
}
