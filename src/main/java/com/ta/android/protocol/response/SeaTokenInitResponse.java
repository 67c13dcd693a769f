/*
 * Response Gson fills in: the base return code and label, the new sea token's id and its
 * challenges, each tagged with a factor type.
 */
package com.ta.android.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.response.object.AuthenticationFactorChallenge;

import java.util.List;

/**
 * The sea token opened by seatoken/init and the challenges of its authentication factors.
 */
public class SeaTokenInitResponse extends FOMOBV2Response {

    /**
     * This is an Integer, so it stays null when the answer has no seaTokenId key.
     */
    @SerializedName("seaTokenId")
    private Integer seaTokenId;
    @SerializedName("authenticationFactorChallenges")
    private List<AuthenticationFactorChallenge> authenticationFactorChallenges;

    public Integer getSeaTokenId() {
        return seaTokenId;
    }

    public List<AuthenticationFactorChallenge> getAuthenticationFactorChallenges() {
        return authenticationFactorChallenges;
    }
}
