/*
 * Gson-mapped request body holding a reason, a seaId, terminal information and a signature string,
 * with direct accessors and no checks.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class UnregisterAFActionRequestObject {
    @SerializedName("reason")
    private String reason;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * Kept as an opaque string; nothing here computes, encodes or verifies it, so the caller must
     * supply it in the exact form to be sent.
     */
    @SerializedName("signature")
    private String signature;

    public String getReason() {
        return reason;
    }

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * The reason is free text, and any string, including null, is accepted.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
