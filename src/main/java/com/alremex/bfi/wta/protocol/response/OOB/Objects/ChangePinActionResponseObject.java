/*
 * Response holding a list of user data return entries and a plain script string, next to the
 * inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class ChangePinActionResponseObject extends CommonServerResponse {

    @SerializedName("seaUserDataReturnList")
    private List<SEAUserDataReturn> seaUserDataReturnList;

    /**
     * The JSON key here is plainScriptTRCLevel2, without Text, while the accessors are named
     * PlainText. Renaming the key string would stop Gson from filling this field.
     */
    @SerializedName("plainScriptTRCLevel2")
    private String plainScriptTRCLevel2;

    public String getPlainTextScriptTRCLevel2() {
        return plainScriptTRCLevel2;
    }

    public List<SEAUserDataReturn> getSeaUserDataReturnList() {
        return seaUserDataReturnList;
    }

    public void setPlainTextScriptTRCLevel2(String plainScriptTRCLevel2) {
        this.plainScriptTRCLevel2 = plainScriptTRCLevel2;
    }

    public void setSeaUserDataReturnList(List<SEAUserDataReturn> seaUserDataReturnList) {
        this.seaUserDataReturnList = seaUserDataReturnList;
    }

}
