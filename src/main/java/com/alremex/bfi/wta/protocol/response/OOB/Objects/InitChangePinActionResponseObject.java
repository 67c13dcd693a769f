/*
 * Response holding an SEAAuthContext, an SEATrustedData under seaTrustedAuthContext, an encrypted
 * script string and a seed string, plus the inherited return code and label. Gson sets each field
 * from its @SerializedName key and leaves any field absent from the JSON null, so a caller that
 * reads one value cannot assume the others were sent.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAAuthContext;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class InitChangePinActionResponseObject extends CommonServerResponse {

    @SerializedName("seaAuthContext")
    private SEAAuthContext seaAuthContext;

    @SerializedName("seaTrustedAuthContext")
    private SEATrustedData seaTrustedAuthContext;

    /**
     * Stored exactly as received; this class does no decryption.
     */
    @SerializedName("encryptedScriptTRCLevel2")
    private String encryptedScriptTRCLevel2;

    /**
     * Held as an opaque string.
     */
    @SerializedName("seed")
    private String seed;

    public String getEncryptedScriptTRCLevel2() {
        return encryptedScriptTRCLevel2;
    }

    public SEAAuthContext getSeaAuthContext() {
        return seaAuthContext;
    }

    public SEATrustedData getSeaTrustedAuthContext() {
        return seaTrustedAuthContext;
    }

    public String getSeed() {
        return seed;
    }

    public void setEncryptedScriptTRCLevel2(String encryptedScriptTRCLevel2) {
        this.encryptedScriptTRCLevel2 = encryptedScriptTRCLevel2;
    }

    public void setSeaAuthContext(SEAAuthContext seaAuthContext) {
        this.seaAuthContext = seaAuthContext;
    }

    public void setSeaTrustedAuthContext(SEATrustedData seaTrustedAuthContext) {
        this.seaTrustedAuthContext = seaTrustedAuthContext;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }
}
