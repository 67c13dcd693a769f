package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * A named text value in an SDK response (a challenge, a detector that triggered...).
 */
public class SdkDataResponse {

    /**
     * The serialized names fix the JSON keys, so renaming these fields does not change the format.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public SdkDataResponse() {
    }

    public SdkDataResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
