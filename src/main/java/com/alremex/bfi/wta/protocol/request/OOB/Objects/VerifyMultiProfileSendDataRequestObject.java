/*
 * Gson-mapped request body holding integer-keyed seaIds plus a trusted token and its signature,
 * stored as set, without checks.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class VerifyMultiProfileSendDataRequestObject {
    /**
     * Gson writes an Integer key such as 2 as the JSON key "2" and parses it back to 2; a key that
     * is not a number fails to parse.
     */
    @SerializedName("seaIdsEnrolledOnDevice")
    private Map<Integer, String> seaIdsEnrolledOnDevice;
    @SerializedName("trustedToken")
    private String trustedToken;
    @SerializedName("trustedTokenSign")
    private String trustedTokenSign;

    public Map<Integer, String> getSeaIdsEnrolledOnDevice() {
        return seaIdsEnrolledOnDevice;
    }

    public String getTrustedToken() {
        return trustedToken;
    }

    public String getTrustedTokenSign() {
        return trustedTokenSign;
    }

    public void setSeaIdsEnrolledOnDevice(Map<Integer, String> seaIdsEnrolledOnDevice) {
        this.seaIdsEnrolledOnDevice = seaIdsEnrolledOnDevice;
    }

    public void setTrustedToken(String trustedToken) {
        this.trustedToken = trustedToken;
    }

    public void setTrustedTokenSign(String trustedTokenSign) {
        this.trustedTokenSign = trustedTokenSign;
    }
}
