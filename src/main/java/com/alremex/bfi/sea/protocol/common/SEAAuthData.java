package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a registered authentication factor: its type and what the server keeps of it.
 */
public class SEAAuthData {

    /**
     * The annotated names are the server's JSON keys, so keep them unchanged when renaming fields.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("authData")
    private String authData;

    /**
     * Gson uses this no-argument constructor. Absent keys leave the fields null.
     */
    public SEAAuthData() {
    }

    public SEAAuthData(String type, String authData) {
        this.type = type;
        this.authData = authData;
    }

    public String getType() {
        return type;
    }

    public String getAuthData() {
        return authData;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAuthData(String authData) {
        this.authData = authData;
    }
}
