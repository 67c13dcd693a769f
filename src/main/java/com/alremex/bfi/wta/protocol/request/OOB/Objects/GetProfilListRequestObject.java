package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import O3.JsonKey;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

import java.util.List;

public class GetProfilListRequestObject {
    
    @JsonKey("seaId")
    private String seaId;
    @JsonKey("seaIdList")
    private List<String> seaIdList;
    @JsonKey("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getSeaId() {
        return seaId;
    }

    public List<String> getSeaIdList() {
        return seaIdList;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaIdList(List<String> seaIdList) {
        this.seaIdList = seaIdList;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

   
}
