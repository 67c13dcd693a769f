/*
 * Holds only an identifier and terminal information for a request to get an authentication key.
 * Gson maps both fields by their annotations, and the accessors do no checking or copying.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class GetAuthentKeyActionRequestObject {
    
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    /**
     * Stores the value as given. Null is accepted here and, with default Gson settings, drops the
     * key from the serialized request.
     */
    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

   
}
