/*
 * Holds one name/value pair as plain text, mapped to the JSON keys dataName and dataValue. Both
 * are Strings, so any non-text value, such as a signature, must already be encoded as text when it
 * is set here.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * One named value exchanged in clear (type of factor, challenge, signature...).
 */
public class SEAClearData {

    @SerializedName("dataName")
    private String dataName;

    @SerializedName("dataValue")
    private String dataValue;

    public SEAClearData() {
    }

    public SEAClearData(String dataName, String dataValue) {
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
