/*
 * Holds a single key/value detail line, mapped to the JSON keys key and value. SEAContext,
 * SEAProfil and SEAProofMobile all carry lists of these, so changing these annotations changes all
 * three wire formats.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an operation's details: a key and its value.
 */
public class SEAMetaContext {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public SEAMetaContext() {
    }

    public SEAMetaContext(String key, String value) {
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
