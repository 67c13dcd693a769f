/*
 * Response carrying a seaId, a randomId, a list of user data return entries and a plain-text
 * script string, added to the inherited return code and label. Each field is bound by its
 * @SerializedName key, so renaming a key string changes which JSON value lands in the field.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class InitEnrollmentActionResponseObject extends CommonServerResponse {

    @SerializedName("seaId")
    private String seaId;

    @SerializedName("randomId")
    private String randomId;

    /**
     * The getter returns this list reference directly, so a caller that modifies it changes this
     * object's state.
     */
    @SerializedName("seaUserDataReturnList")
    private List<SEAUserDataReturn> seaUserDataReturnList;

    @SerializedName("plainTextScriptTRCLevel2")
    private String plainTextScriptTRCLevel2;

    public String getPlainTextScriptTRCLevel2() {
        return plainTextScriptTRCLevel2;
    }

    public String getRandomId() {
        return randomId;
    }

    public String getSeaId() {
        return seaId;
    }

    public List<SEAUserDataReturn> getSeaUserDataReturnList() {
        return seaUserDataReturnList;
    }


    public void setPlainTextScriptTRCLevel2(String plainTextScriptTRCLevel2) {
        this.plainTextScriptTRCLevel2 = plainTextScriptTRCLevel2;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaUserDataReturnList(List<SEAUserDataReturn> seaUserDataReturnList) {
        this.seaUserDataReturnList = seaUserDataReturnList;
    }
}
