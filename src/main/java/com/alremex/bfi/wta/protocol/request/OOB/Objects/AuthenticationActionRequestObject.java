/*
 * Carries the fields of an authentication action request as a Gson-mapped bean. Each private field
 * is bound to a JSON key by its @SerializedName annotation, and the plain getters and setters are
 * the only way other code reads or fills it. Nothing is checked or derived: each setter stores the
 * reference it receives, and each getter hands back that same reference.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;

import java.util.List;

public class AuthenticationActionRequestObject {

    @SerializedName("contextId")
    private String contextId;
    /**
     * Holds clear data as a single string, next to the typed list in seaClearDataList. The two are
     * separate fields with separate JSON keys, and neither is filled from the other.
     */
    @SerializedName("seaClearData")
    private String seaClearData;
    @SerializedName("seaClearDataList")
    private List<SEAClearData> seaClearDataList;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @SerializedName("seaTrustedAuthData")
    private SEATrustedData seaTrustedAuthData;
    @SerializedName("type")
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

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * in this object and in what Gson writes.
     */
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
