/*
 * Adds one field, seaProofMobile, to the fields inherited from CommonServerResponse, so that a
 * single Gson parse of the response fills both the common part and the proof.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.sea.protocol.common.SEAProofMobile;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Result of finalizeAuthenticationAction: the proof of the validated operation.
 */
public class FinalizeAuthenticationActionResponseObject extends CommonServerResponse {

    /**
     * Gson leaves this null when the JSON has no such key, so callers must check it before use.
     */
    @SerializedName("seaProofMobile")
    private SEAProofMobile seaProofMobile;

    public SEAProofMobile getSeaProofMobile() {
        return seaProofMobile;
    }

    public void setSeaProofMobile(SEAProofMobile seaProofMobile) {
        this.seaProofMobile = seaProofMobile;
    }
}
