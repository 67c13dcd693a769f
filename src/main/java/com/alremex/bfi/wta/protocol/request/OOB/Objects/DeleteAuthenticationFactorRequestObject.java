package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class DeleteAuthenticationFactorRequestObject {

    @JsonKey("reason")
    private String reason;
    @JsonKey("requester")
    private String requester;
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaTerminalInformation")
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
