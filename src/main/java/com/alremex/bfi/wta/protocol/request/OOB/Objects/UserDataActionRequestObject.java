/*
 * Gson-mapped request body holding a seaId, terminal information, a list of SEATrustedDataDetail
 * entries and a type string. OTPRequestData and WTATokenRequestData each nest one of these under
 * "userDataAction".
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedDataDetail;

import java.util.List;

public class UserDataActionRequestObject {
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * Stays null until it is set or parsed from JSON that carries this key; no empty-list default
     * is applied.
     */
    @SerializedName("seaTrustedUserDataList")
    private List<SEATrustedDataDetail> seaTrustedUserDataList;
    @SerializedName("type")
    private String type;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public List<SEATrustedDataDetail> getSeaTrustedUserDataList() {
        return seaTrustedUserDataList;
    }

    public String getType() {
        return type;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    /**
     * Keeps the caller's list itself, so adding to or removing from that list later changes what
     * this object sends.
     */
    public void setSeaTrustedUserDataList(List<SEATrustedDataDetail> seaTrustedUserDataList) {
        this.seaTrustedUserDataList = seaTrustedUserDataList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
