/*
 * Carries a single identifier, a list of identifiers and terminal information for a profile list
 * request. Gson maps them by their annotations, and the class does nothing to reconcile the single
 * value with the list.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

import java.util.List;

public class GetProfilListRequestObject {
    
    @SerializedName("seaId")
    private String seaId;
    /**
     * The list is stored by reference. An empty list is written as an empty JSON array, and a null
     * list is left out under Gson's default settings.
     */
    @SerializedName("seaIdList")
    private List<String> seaIdList;
    @SerializedName("seaTerminalInformation")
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
