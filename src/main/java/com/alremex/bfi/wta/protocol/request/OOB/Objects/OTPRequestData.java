/*
 * Gson-mapped wrapper that nests one UserDataActionRequestObject.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

public class OTPRequestData {
    /**
     * The JSON key differs from the field name, so renaming the field leaves the wire format
     * unchanged.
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
