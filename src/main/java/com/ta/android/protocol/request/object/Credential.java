package com.ta.android.protocol.request.object;

import com.google.gson.annotations.SerializedName;

/**
 * One credential value, keyed by its CredentialType in the requests.
 */
public class Credential {

    /**
     * A null value is left out of the JSON under Gson's default settings, so the server then sees
     * no "value" key.
     */
    @SerializedName("value")
    private String value;

    public Credential(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
