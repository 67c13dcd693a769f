/*
 * Extends CommonServerResponse with a list of SEAUserDataReturn entries that Gson fills from the
 * response JSON; callers read the common fields and the list from the same object.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Result of registerPinAction, with the values the server returns.
 */
public class RegisterPinActionResponseObject extends CommonServerResponse {

    /**
     * Null, not an empty list, when the response has no such key; the getter returns this same
     * instance, so changes made to the returned list change the response object.
     */
    @SerializedName("seaUserDataReturnList")
    private java.util.List<SEAUserDataReturn> seaUserDataReturnList;

    public java.util.List<SEAUserDataReturn> getSeaUserDataReturnList() {
        return seaUserDataReturnList;
    }

    public void setSeaUserDataReturnList(java.util.List<SEAUserDataReturn> seaUserDataReturnList) {
        this.seaUserDataReturnList = seaUserDataReturnList;
    }
}
