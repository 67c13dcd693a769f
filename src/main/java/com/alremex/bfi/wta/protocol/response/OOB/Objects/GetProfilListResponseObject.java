/*
 * Response adding two strings, nbTrs and sse, and a list of SEAProfil entries to the inherited
 * return code and label. Each value is bound by its @SerializedName key.
 */
package com.alremex.bfi.wta.protocol.response.OOB.Objects;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.sea.protocol.common.SEAProfil;
import com.alremex.bfi.wta.protocol.response.CommonServerResponse;

import java.util.List;

public class GetProfilListResponseObject extends CommonServerResponse {

    /**
     * Declared as String, so Gson stores the text of either a JSON string or a JSON number here.
     * Any numeric use requires the caller to parse it.
     */
    @SerializedName("nbTrs")
    private String nbTrs;

    @SerializedName("sse")
    private String sse;

    @SerializedName("seaProfilList")
    private List<SEAProfil> seaProfilList;

    public List<SEAProfil> getSeaProfilList() {
        return seaProfilList;
    }

    public String getNbTrs() {
        return nbTrs;
    }

    public String getSse() {
        return sse;
    }

    public void setNbTrs(String nbTrs) {
        this.nbTrs = nbTrs;
    }

    public void setSeaProfilList(List<SEAProfil> seaProfilList) {
        this.seaProfilList = seaProfilList;
    }

    public void setSse(String sse) {
        this.sse = sse;
    }
}
