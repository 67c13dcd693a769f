package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

public class FinalizeChangePinActionRequestObject {
    
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @JsonKey("seaTrustedPin")
    private SEATrustedData seaTrustedPin;

    public String getSeaId() {
        return seaId;
    }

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
