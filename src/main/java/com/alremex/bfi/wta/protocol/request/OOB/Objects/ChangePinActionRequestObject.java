package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

public class ChangePinActionRequestObject {
    
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @JsonKey("seaTrustedAuthData")
    private SEATrustedData seaTrustedAuthData;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformations() {
        return seaTerminalInformation;
    }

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
