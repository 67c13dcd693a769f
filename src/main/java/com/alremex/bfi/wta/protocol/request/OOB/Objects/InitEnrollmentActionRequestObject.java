/*
 * Carries terminal information, a trusted session key and a list of trusted user data entries for
 * starting an enrollment, mapped by Gson through the field annotations. It declares no seaId
 * field, so unlike InitChangePinActionRequestObject it sends no identifier.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEATrustedDataDetail;

import java.util.List;

public class InitEnrollmentActionRequestObject {
    
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    @SerializedName("seaTrustedSessionKey")
    private SEATrustedData seaTrustedSessionKey;
    /**
     * Each list element is a SEATrustedDataDetail rather than a SEATrustedData. The list is stored
     * by reference; an empty list serializes as an empty JSON array, while null is left out under
     * Gson's default settings.
     */
    @SerializedName("seaTrustedUserDataList")
    private List<SEATrustedDataDetail> seaTrustedUserDataList;

    /**
     * Gson reads the field, so the JSON key stays "seaTerminalInformation" despite the plural
     * accessor name.
     */
    public SEATerminalInformation getSeaTerminalInformations() {
        return seaTerminalInformation;
    }

    public SEATrustedData getSeaTrustedSessionKey() {
        return seaTrustedSessionKey;
    }

    public List<SEATrustedDataDetail> getSeaTrustedUserDataList() {
        return seaTrustedUserDataList;
    }

    public void setSeaTerminalInformations(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaTrustedSessionKey(SEATrustedData seaTrustedSessionKey) {
        this.seaTrustedSessionKey = seaTrustedSessionKey;
    }

    public void setSeaTrustedUserDataList(List<SEATrustedDataDetail> seaTrustedUserDataList) {
        this.seaTrustedUserDataList = seaTrustedUserDataList;
    }

    
    
}
