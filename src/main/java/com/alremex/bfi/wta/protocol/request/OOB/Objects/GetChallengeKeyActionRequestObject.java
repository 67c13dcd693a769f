package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class GetChallengeKeyActionRequestObject {
    
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

  
}
