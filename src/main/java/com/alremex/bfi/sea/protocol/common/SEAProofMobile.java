package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * Proof the server gives of a decision on an operation, with the details it covers.
 */
public class SEAProofMobile {

    /**
     * Copied as it is into SdkProof. A missing key leaves it null.
     */
    @SerializedName("proof")
    private String proof;

    /**
     * This is null when the server omits the list. meta() turns null into an empty list.
     */
    @SerializedName("seaMetaContextProofList")
    private java.util.List<SEAMetaContext> seaMetaContextProofList;

    public String getProof() {
        return proof;
    }

    public java.util.List<SEAMetaContext> getSeaMetaContextProofList() {
        return seaMetaContextProofList;
    }

    public void setProof(String proof) {
        this.proof = proof;
    }

    public void setSeaMetaContextProofList(java.util.List<SEAMetaContext> seaMetaContextProofList) {
        this.seaMetaContextProofList = seaMetaContextProofList;
    }
}
