/*
 * Response with the same shape as the plain test authentication one: a seaClearDataList of
 * SEAClearData entries plus the inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class TestAuthenticationWithAFActionResponseObject extends CommonServerResponse {

    @SerializedName("seaClearDataList")
    private List<SEAClearData> seaClearDataList;

    /**
     * Returns the stored list reference, or null if the key was missing.
     */
    public List<SEAClearData> getSeaClearDataList() {
        return seaClearDataList;
    }

    public void setSeaClearDataList(List<SEAClearData> seaClearDataList) {
        this.seaClearDataList = seaClearDataList;
    }

}
