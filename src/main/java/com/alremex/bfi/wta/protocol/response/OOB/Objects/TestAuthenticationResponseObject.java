/*
 * Response that adds a list of SEAClearData entries, read from seaClearDataList, to the inherited
 * return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class TestAuthenticationResponseObject extends CommonServerResponse {

    @SerializedName("seaClearDataList")
    private List<SEAClearData> seaClearDataList;

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<SEAClearData> getSeaClearDataList() {
        return seaClearDataList;
    }

    public void setSeaClearDataList(List<SEAClearData> seaClearDataList) {
        this.seaClearDataList = seaClearDataList;
    }
}
