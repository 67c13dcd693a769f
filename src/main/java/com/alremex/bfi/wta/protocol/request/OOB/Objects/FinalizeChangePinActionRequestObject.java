/*
 * Holds the identifier, terminal information and trusted PIN data sent to finalize a PIN change,
 * serialized by Gson under the annotated keys. The accessors only store and return references.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

public class FinalizeChangePinActionRequestObject {
    
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * Has the same SEATrustedData type as the trusted fields of the other PIN requests, but is
     * written under its own key, "seaTrustedPin".
     */
    @SerializedName("seaTrustedPin")
    private SEATrustedData seaTrustedPin;

    public String getSeaId() {
        return seaId;
    }

    /**
     * Gson uses the field annotation, so the plural accessor name does not change the
     * "seaTerminalInformation" key.
     */
    public SEATerminalInformation getSeaTerminalInformations() {
        return seaTerminalInformation;
    }

    public SEATrustedData getSeaTrustedPin() {
        return seaTrustedPin;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformations(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaTrustedPin(SEATrustedData seaTrustedPin) {
        this.seaTrustedPin = seaTrustedPin;
    }

   
    
}
