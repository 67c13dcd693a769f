/*
 * Response carrying an SEAAuthData, an SEATrustedData and a list of user data return entries next
 * to the inherited return code and label. Gson fills these three and the inherited fields from the
 * same JSON object, using each @SerializedName key. Any absent key leaves its field null.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAAuthData;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class RegisterAFActionResponseObject extends CommonServerResponse {

    @SerializedName("seaAuthData")
    private SEAAuthData seaAuthData;

    @SerializedName("seaTrustedData")
    private SEATrustedData seaTrustedData;

    @SerializedName("seaUserDataReturnList")
    private List<SEAUserDataReturn> seaUserDataReturnList;

    /**
     * The plain accessors and mutators that follow neither copy nor check their values.
     */
    public SEAAuthData getSeaAuthData() {
        return seaAuthData;
    }

    public SEATrustedData getSeaTrustedData() {
        return seaTrustedData;
    }

    public List<SEAUserDataReturn> getSeaUserDataReturnList() {
        return seaUserDataReturnList;
    }


    public void setSeaAuthData(SEAAuthData seaAuthData) {
        this.seaAuthData = seaAuthData;
    }

    public void setSeaTrustedData(SEATrustedData seaTrustedData) {
        this.seaTrustedData = seaTrustedData;
    }

    public void setSeaUserDataReturnList(List<SEAUserDataReturn> seaUserDataReturnList) {
        this.seaUserDataReturnList = seaUserDataReturnList;
    }
}
