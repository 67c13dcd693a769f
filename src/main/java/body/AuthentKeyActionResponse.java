package body;

import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getAuthentKeyAction: the authentication key, protected for the device, under the
 * "response" key.
 */
public class AuthentKeyActionResponse {

    /**
     * Gson fills this from the "response" key. It is null when the answer lacks that key.
     */
    @SerializedName("response")
    private AuthentKey response;

    public AuthentKey getResponse() {
        return response;
    }

    /**
     * The server's return code and label come from CommonServerResponse, next to the key.
     */
    public static class AuthentKey extends CommonServerResponse {

        @SerializedName("seaTrustedAuthentKey")
        private SEATrustedData seaTrustedAuthentKey;

        /**
         * This is null when the server sent no "seaTrustedAuthentKey".
         */
        public SEATrustedData getSeaTrustedAuthentKey() {
            return seaTrustedAuthentKey;
        }
    }
}
