/*
 * Gson-mapped request body holding a profileName, a seaId and terminal information, with direct
 * accessors and no checks.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

public class SetProfileNameActionRequestObject {
    /**
     * The name is kept exactly as set; nothing here trims it, checks its length, or rejects null
     * or empty text.
     */
    @SerializedName("profileName")
    private String profileName;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;

    public String getProfileName() {
        return profileName;
    }

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    /**
     * Overwrites any earlier value, so the last call before serialization wins.
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }
}
