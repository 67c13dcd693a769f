/*
 * Response carrying an SEAAuthContext and two SEATrustedData values, one under
 * seaTrustedAuthContext and one under seaTrustedChallengeKey, on top of the inherited return code
 * and label. Gson binds each one by its key.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAAuthContext;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

public class GetChallengeKeyActionResponseObject extends CommonServerResponse {

    @SerializedName("seaAuthContext")
    private SEAAuthContext seaAuthContext;

    /**
     * This field and the next share the SEATrustedData type, so only the JSON key decides which
     * one Gson fills. Swapping the two key strings would silently swap their contents.
     */
    @SerializedName("seaTrustedAuthContext")
    private SEATrustedData seaTrustedAuthContext;

    @SerializedName("seaTrustedChallengeKey")
    private SEATrustedData seaTrustedChallengeKey;

    public SEAAuthContext getSeaAuthContext() {
        return seaAuthContext;
    }

    public SEATrustedData getSeaTrustedAuthContext() {
        return seaTrustedAuthContext;
    }

    public SEATrustedData getSeaTrustedChallengeKey() {
        return seaTrustedChallengeKey;
    }

    public void setSeaAuthContext(SEAAuthContext seaAuthContext) {
        this.seaAuthContext = seaAuthContext;
    }

    public void setSeaTrustedAuthContext(SEATrustedData seaTrustedAuthContext) {
        this.seaTrustedAuthContext = seaTrustedAuthContext;
    }

    public void setSeaTrustedChallengeKey(SEATrustedData seaTrustedChallengeKey) {
        this.seaTrustedChallengeKey = seaTrustedChallengeKey;
    }
}
