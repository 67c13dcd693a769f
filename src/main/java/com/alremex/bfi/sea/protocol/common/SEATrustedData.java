package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * Data protected for the server: the identifier of the key it was protected with and the
 * protected bytes in Base64.
 */
public class SEATrustedData {

    /**
     * TAClient's trusted() always sets "device" here.
     */
    @SerializedName("keyId")
    private String keyId;

    /**
     * The text must be valid Base64; nothing here checks it.
     */
    @SerializedName("data")
    private String data;

    public SEATrustedData() {
    }

    public SEATrustedData(String keyId, String data) {
        this.keyId = keyId;
        this.data = data;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getData() {
        return data;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setData(String data) {
        this.data = data;
    }
}
