package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.PropertyName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

/**
 * Identifies the target only by seaId and terminal information and carries no other payload.
 */
public class UninstallSecretsActionRequestObject {
    @PropertyName("seaId")
    private String seaId;
    @PropertyName("seaTerminalInformation")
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
