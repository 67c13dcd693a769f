/*
 * Carries the clear data list, identifier, terminal information and type that start an
 * authentication action. Gson maps each field by its annotation, and the accessors store and
 * return references without copying or checks.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAClearData;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

import java.util.List;

public class InitAuthenticationActionRequestObject {
    
    /**
     * Uses the same "seaClearDataList" key and element type as AuthenticationActionRequestObject,
     * so one list object can be set on both requests. It is kept by reference, not copied.
     */
    @SerializedName("seaClearDataList")
    private List<SEAClearData> seaClearDataList;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @SerializedName("type")
    private String type;

    public List<SEAClearData> getSeaClearDataList() {
        return seaClearDataList;
    }

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public String getType() {
        return type;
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

    /**
     * As in AuthenticationActionRequestObject, the type is an unchecked string sent under the
     * "type" key.
     */
    public void setType(String type) {
        this.type = type;
    }
    
}
