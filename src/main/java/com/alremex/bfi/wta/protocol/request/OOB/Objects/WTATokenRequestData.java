/*
 * Gson-mapped wrapper that nests one UserDataActionRequestObject, with the same shape and JSON key
 * as OTPRequestData.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

public class WTATokenRequestData {
    /**
     * Renaming this field leaves the JSON key "userDataAction" unchanged.
     */
    @SerializedName("userDataAction")
    private UserDataActionRequestObject userData;

    public UserDataActionRequestObject getUserData() {
        return userData;
    }

    public void setUserData(UserDataActionRequestObject userData) {
        this.userData = userData;
    }
}
