/*
 * Response that adds a list of SEATransaction entries, read from seaTransactionList, to the
 * inherited return code and label.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEATransaction;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class GetTransactionListActionResponseObject extends CommonServerResponse {

    @SerializedName("seaTransactionList")
    private List<SEATransaction> seaTransactionList;

    /**
     * Returns null, not an empty list, when the key is missing from the JSON.
     */
    public List<SEATransaction> getSeaTransactionList() {
        return seaTransactionList;
    }

    public void setSeaTransactionList(List<SEATransaction> seaTransactionList) {
        this.seaTransactionList = seaTransactionList;
    }

}
