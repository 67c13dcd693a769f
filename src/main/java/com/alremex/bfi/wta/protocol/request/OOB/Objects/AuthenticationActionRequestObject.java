package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

import java.util.List;

public class AuthenticationActionRequestObject {

    @JsonKey("contextId")
    private String contextId;
    @JsonKey("seaClearData")
    private String seaClearData;
    @JsonKey("seaClearDataList")
    private List<SEAClearData> seaClearDataList;
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @JsonKey("seaTrustedAuthData")
    private SEATrustedData seaTrustedAuthData;
    @JsonKey("type")
    private String type;

    public String getContextId() {
        return contextId;
    }

    public String getSeaClearData() {
        return seaClearData;
    }

    public List<SEAClearData> getSeaClearDataList() {
        return seaClearDataList;
    }

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public SEATrustedData getSeaTrustedAuthData() {
        return seaTrustedAuthData;
    }

    public String getType() {
        return type;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setSeaClearData(String seaClearData) {
        this.seaClearData = seaClearData;
    }

    public void setSeaClearDataList(List<SEAClearData> seaClearDataList) {
        this.seaClearDataList = seaClearDataList;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaTrustedAuthData(SEATrustedData seaTrustedAuthData) {
        this.seaTrustedAuthData = seaTrustedAuthData;
    }

    public void setType(String type) {
        this.type = type;
    }
    
}
