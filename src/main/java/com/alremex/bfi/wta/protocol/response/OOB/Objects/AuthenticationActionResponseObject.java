/*
 * Response carrying a mobile proof object and a plain-text script string along with the inherited
 * return code and label. Gson binds each field by its @SerializedName key and leaves a field null
 * when its key is absent.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAProofMobile;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class AuthenticationActionResponseObject extends CommonServerResponse {

    @SerializedName("seaProofMobile")
    private SEAProofMobile seaProofMobile;

    @SerializedName("plainTextScriptTRCLevel2")
    private String plainTextScriptTRCLevel2;


    /**
     * The accessor is spelled with a lowercase t, but it reads the field bound to the
     * plainTextScriptTRCLevel2 key.
     */
    public String getPlaintextScriptTRCLevel2() {
        return plainTextScriptTRCLevel2;
    }

    public SEAProofMobile getSeaProofMobile() {
        return seaProofMobile;
    }

    public void setPlaintextScriptTRCLevel2(String plainTextScriptTRCLevel2) {
        this.plainTextScriptTRCLevel2 = plainTextScriptTRCLevel2;
    }

    public void setSeaProofMobile(SEAProofMobile seaProofMobile) {
        this.seaProofMobile = seaProofMobile;
    }

}
