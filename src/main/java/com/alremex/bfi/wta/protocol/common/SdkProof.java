package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Proof value with its own list of key/value pairs; it has only the implicit constructor, so both
 * fields start null.
 */
public class SdkProof {
    @SerializedName("proof")
    private String proof;
    /**
     * Uses a distinct JSON key from the other classes' meta-context lists, so it is not
     * interchangeable with "sdkMetaContextList".
     */
    @SerializedName("sdkMetaContextProofList")
    private ArrayList<SdkMetaContext> sdkMetaContextProofList;
	/**
	 * @return String - Return the proof.
	 */
	public String getProof () {
		return this.proof;
	}
	/**
	 * @return ArrayList<SdkMetaContext> - Return the sdkMetaContextProofList.
	 */
	public ArrayList<SdkMetaContext> getSdkMetaContextProofList () {
		return this.sdkMetaContextProofList;
	}
	/**
	 * @param proof - the proof to set.
	 */
	public void setProof (String proof) {
		this.proof = proof;
	}
	/**
	 * @param sdkMetaContextProofList - the sdkMetaContextProofList to set.
	 */
	public void setSdkMetaContextProofList (ArrayList<SdkMetaContext> sdkMetaContextProofList) {
		this.sdkMetaContextProofList = sdkMetaContextProofList;
	}

}
