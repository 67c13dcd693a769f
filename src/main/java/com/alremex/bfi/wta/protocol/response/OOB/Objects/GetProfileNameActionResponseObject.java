/*
 * Response that adds one profileName string to the inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class GetProfileNameActionResponseObject extends CommonServerResponse {

    @SerializedName("profileName")
    private String profileName;

    /**
     * Named getSseName, yet it returns the value of the profileName key.
     */
    public String getSseName() {
        return profileName;
    }

    public void setSseName(String profileName) {
        this.profileName = profileName;
    }
}
