/*
 * Carries the server's opening of an authentication as a two-field Gson model. contextId and
 * challenge are read from and written to JSON under the keys in their @SerializedName annotations,
 * so renaming a Java field leaves the wire format unchanged.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * What the server gives to open an authentication: its context and the challenge to sign.
 */
public class SEAAuthContext {

    @SerializedName("contextId")
    private String contextId;

    @SerializedName("challenge")
    private String challenge;

    public SEAAuthContext() {
    }

    public SEAAuthContext(String contextId, String challenge) {
        this.contextId = contextId;
        this.challenge = challenge;
    }

    public String getContextId() {
        return contextId;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
}
