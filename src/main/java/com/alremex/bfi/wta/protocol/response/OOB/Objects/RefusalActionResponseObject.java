/*
 * Response adding one SEAProofMobile value to the inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAProofMobile;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class RefusalActionResponseObject extends CommonServerResponse {

    /**
     * Bound to the key seaProof, not seaProofMobile as in the authentication response.
     */
    @SerializedName("seaProof")
    private SEAProofMobile seaProof;

    public SEAProofMobile getSeaProof() {
        return seaProof;
    }

    public void setSeaProof(SEAProofMobile seaProof) {
        this.seaProof = seaProof;
    }
}
