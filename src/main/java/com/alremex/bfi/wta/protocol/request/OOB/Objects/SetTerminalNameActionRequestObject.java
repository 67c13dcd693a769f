/*
 * Gson-mapped request body holding a terminalName, a seaId and terminal information, with direct
 * accessors and no checks.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class SetTerminalNameActionRequestObject {
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * The name is stored exactly as set; nothing here trims it, checks its length, or rejects null
     * or empty text.
     */
    @SerializedName("terminalName")
    private String terminalName;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    /**
     * Overwrites any earlier value; whatever the field holds at serialization time is what gets
     * sent.
     */
    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
