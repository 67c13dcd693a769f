/*
 * Holds the identifier, terminal information and trusted session key for starting a PIN change.
 * Gson writes each field under its annotated key, and the accessors only store and return
 * references.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

public class InitChangePinActionRequestObject {
    
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * The session key is sent as SEATrustedData under its own "seaTrustedSessionKey" key, the same
     * key that InitEnrollmentActionRequestObject uses.
     */
    @SerializedName("seaTrustedSessionKey")
    private SEATrustedData seaTrustedSessionKey;

    public String getSeaId() {
        return seaId;
    }

    /**
     * The plural accessor name does not affect the JSON key, which Gson takes from the field
     * annotation.
     */
    public SEATerminalInformation getSeaTerminalInformations() {
        return seaTerminalInformation;
    }

    public SEATrustedData getSeaTrustedSessionKey() {
        return seaTrustedSessionKey;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformations(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaTrustedSessionKey(SEATrustedData seaTrustedSessionKey) {
        this.seaTrustedSessionKey = seaTrustedSessionKey;
    }

   
    
}
