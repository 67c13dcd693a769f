/*
 * Holds the identifier, terminal information and trusted authentication data for a PIN change
 * request, mapped to JSON by Gson through the field annotations. The accessors only store and
 * return references.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

public class ChangePinActionRequestObject {
    
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @SerializedName("seaTrustedAuthData")
    private SEATrustedData seaTrustedAuthData;

    public String getSeaId() {
        return seaId;
    }

    /**
     * The JSON key stays "seaTerminalInformation" whatever this accessor is called, because Gson
     * reads the field and its annotation, not the getter.
     */
    public SEATerminalInformation getSeaTerminalInformations() {
        return seaTerminalInformation;
    }

    /**
     * Returns the field serialized under "seaTrustedAuthData", even though the accessor name
     * leaves out "Auth".
     */
    public SEATrustedData getSeaTrustedData() {
        return seaTrustedAuthData;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformations(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaTrustedData(SEATrustedData seaTrustedAuthData) {
        this.seaTrustedAuthData = seaTrustedAuthData;
    }

}
