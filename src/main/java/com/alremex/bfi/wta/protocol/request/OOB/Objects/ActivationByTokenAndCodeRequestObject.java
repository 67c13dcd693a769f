package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * <b><u>Description:</u></b><br>
 * ActivationByTokenAndCodeRequestObject is an object to hold data for activation by token and code
 *
 */
public class ActivationByTokenAndCodeRequestObject {
    
    /**
     * Gson reads and writes the "otp" and "wtaToken" keys named in these annotations, so renaming
     * the Java fields leaves the JSON unchanged.
     */
    @SerializedName("otp")
    private OTPRequestData otp;
    @SerializedName("wtaToken")
    private WTATokenRequestData wtaToken;

    public OTPRequestData getOtp() {
        return otp;
    }

    public WTATokenRequestData getWtaToken() {
        return wtaToken;
    }

    public void setOtp(OTPRequestData otp) {
        this.otp = otp;
    }

    public void setWtaToken(WTATokenRequestData wtaToken) {
        this.wtaToken = wtaToken;
    }

    
}
