/*
 * Holds one name/value pair for the server's direction, with the same dataName/dataValue JSON keys
 * and String types as SEAClearData, so one JSON item can be read into either class. The class does
 * no lookup by name itself.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * One named value that the server returns to the SDK (the new seaId, a challenge...).
 */
public class SEAUserDataReturn {

    @SerializedName("dataName")
    private String dataName;

    @SerializedName("dataValue")
    private String dataValue;

    public SEAUserDataReturn() {
    }

    public SEAUserDataReturn(String dataName, String dataValue) {
        this.dataName = dataName;
        this.dataValue = dataValue;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
