/*
 * Carries the data for finalizing an authentication action: an identifier, terminal information, a
 * list of user data returns and a transaction identifier, each Gson-mapped by its annotation.
 * Because the class extends CommonServerResponse, Gson also serializes and fills whatever fields
 * that superclass declares, so the JSON holds those keys next to the four declared here.
 */
package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.protocol.common.SEAUserDataReturn;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class FinalizeAuthenticationActionRequestObject extends CommonServerResponse {
    
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("seaTerminalInformation")
    private SEATerminalInformation seaTerminalInformation;
    /**
     * The list is kept by reference. An empty list is written as an empty JSON array, while a null
     * list is left out under Gson's default settings.
     */
    @SerializedName("seaUserDataReturnList")
    private List<SEAUserDataReturn> seaUserDataReturnList;
    /**
     * The transaction identifier is an opaque string to this class; nothing here generates or
     * checks it.
     */
    @SerializedName("transactionId")
    private String transactionId;

    public String getSeaId() {
        return seaId;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public List<SEAUserDataReturn> getSeaUserDataReturnList() {
        return seaUserDataReturnList;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setSeaUserDataReturnList(List<SEAUserDataReturn> seaUserDataReturnList) {
        this.seaUserDataReturnList = seaUserDataReturnList;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    
}
