/*
 * Response that adds the sseName string to the inherited return code and label. The field stays
 * null when the key is absent.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class GetSSENameActionResponseObject extends CommonServerResponse {

    @SerializedName("sseName")
    private String sseName;

    public String getSseName() {
        return sseName;
    }

    public void setSseName(String sseName) {
        this.sseName = sseName;
    }
}
