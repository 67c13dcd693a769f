/*
 * Response that adds a single positionCVD string, read from the key of the same name, to the
 * inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class GetDynamicKeyboardActionResponseObject extends CommonServerResponse {

    @SerializedName("positionCVD")
    private String positionCVD;

    public String getPositionCVD() {
        return positionCVD;
    }

    public void setPositionCVD(String positionCVD) {
        this.positionCVD = positionCVD;
    }
}
