package com.ta.android.protocol.response.object;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.enums.AuthenticationFactorType;

/**
 * Challenge the server gives for one authentication factor of a sea token.
 */
public class AuthenticationFactorChallenge {

    /**
     * Gson maps the JSON string to an enum constant; a value it does not know becomes null, not an
     * error.
     */
    @SerializedName("type")
    private AuthenticationFactorType type;
    @SerializedName("challenge")
    private String challenge;

    public AuthenticationFactorType getType() {
        return type;
    }

    public String getChallenge() {
        return challenge;
    }
}
