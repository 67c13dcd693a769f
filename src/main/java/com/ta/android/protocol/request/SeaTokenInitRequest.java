package com.ta.android.protocol.request;

import com.google.gson.annotations.SerializedName;
import com.ta.android.protocol.enums.AuthenticationFactorType;

import java.util.List;

/**
 * Opens an enrolment: the authentication factors wanted for the new sea token.
 */
public class SeaTokenInitRequest extends FOMOBV2Request {

    /**
     * A list, so the order given is the order sent.
     */
    @SerializedName("wantedAuthenticationFactors")
    private List<AuthenticationFactorType> wantedAuthenticationFactors;

    public void setWantedAuthenticationFactors(List<AuthenticationFactorType> wantedAuthenticationFactors) {
        this.wantedAuthenticationFactors = wantedAuthenticationFactors;
    }
}
