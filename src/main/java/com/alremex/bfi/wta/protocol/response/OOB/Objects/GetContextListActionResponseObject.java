/*
 * Response holding a seed string, a list of SEAContext entries, an encrypted script string and a
 * list of authentication factor strings, along with the inherited return code and label. Gson sets
 * each field from its key and leaves absent ones null.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAContext;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class GetContextListActionResponseObject extends CommonServerResponse {

    @SerializedName("seed")
    private String seed;

    @SerializedName("seaContextList")
    private List<SEAContext> seaContextList;

    /**
     * Kept as the string exactly as received; nothing in this class decrypts it.
     */
    @SerializedName("encryptedScriptTRCLevel2")
    private String encryptedScriptTRCLevel2;

    /**
     * Gson takes the element type from this field's declared generic type, so the JSON array is
     * expected to hold strings.
     */
    @SerializedName("authenticationFactorList")
    private List<String> authenticationFactorList;

    public String getSeed() { return seed; }

    public List<SEAContext> getSeaContextList() { return seaContextList; }

    public String getEncryptedScriptTRCLevel2() {
        return encryptedScriptTRCLevel2;
    }

    public List<String> getAuthenticationFactorList() {
        return authenticationFactorList;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setSeaContextList(List<SEAContext> seaContextList) {
        this.seaContextList = seaContextList;
    }

    public void setEncryptedScriptTRCLevel2(String encryptedScriptTRCLevel2) {
        this.encryptedScriptTRCLevel2 = encryptedScriptTRCLevel2;
    }

    public void setAuthenticationFactorList(List<String> authenticationFactorList) {
        this.authenticationFactorList = authenticationFactorList;
    }
}
