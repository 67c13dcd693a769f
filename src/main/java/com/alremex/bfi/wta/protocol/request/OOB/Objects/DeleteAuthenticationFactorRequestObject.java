/*
 * Carries the reason, requester, identifier and terminal information for a request that deletes an
 * authentication factor. All four are mapped by Gson to their annotated keys, with no validation
 * in this class.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class DeleteAuthenticationFactorRequestObject {

    /**
     * Reason and requester are plain strings, and this class enforces no allowed set for them, so
     * any value, including an empty string, is sent as given.
     */
    @SerializedName("reason")
    private String reason;
    @SerializedName("requester")
    private String requester;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getReason() {
        return reason;
    }

    public String getRequester() {
        return requester;
    }

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

   
}
