package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Context entry of a transaction, bound to JSON by the annotated keys.
 */
public class SdkContext {
    @SerializedName("context")
    private String context;
    @SerializedName("contextId")
    private String contextId;
    @SerializedName("sdkMetaContextList")
    private ArrayList<SdkMetaContext> sdkMetaContextList;
    /**
     * The date is kept as a string; no format is parsed or checked here, so callers must agree on
     * it.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionType")
    private String transactionType;
	
	/**
	 * Every field, including the meta-context list, starts null until set.
	 */
	public SdkContext () {
		super();
	}
	
	/**
	 * @return String - Return the context.
	 */
	public String getContext () {
		return this.context;
	}
	/**
	 * @return String - Return the contextId.
	 */
	public String getContextId () {
		return this.contextId;
	}
	/**
	 * @return ArrayList<SdkMetaContext> - Return the sdkMetaContextList.
	 */
	public ArrayList<SdkMetaContext> getSdkMetaContextList () {
		return this.sdkMetaContextList;
	}
	/**
	 * @return String - Return the transactionDate.
	 */
	public String getTransactionDate () {
		return this.transactionDate;
	}
	/**
	 * @return String - Return the transactionId.
	 */
	public String getTransactionId () {
		return this.transactionId;
	}
	/**
	 * @return String - Return the transactionType.
	 */
	public String getTransactionType () {
		return this.transactionType;
	}
	/**
	 * @param context - the context to set.
	 */
	public void setContext (String context) {
		this.context = context;
	}
	/**
	 * @param contextId - the contextId to set.
	 */
	public void setContextId (String contextId) {
		this.contextId = contextId;
	}
	/**
	 * @param sdkMetaContextList - the sdkMetaContextList to set.
	 */
	public void setSdkMetaContextList (ArrayList<SdkMetaContext> sdkMetaContextList) {
		this.sdkMetaContextList = sdkMetaContextList;
	}
	/**
	 * @param transactionDate - the transactionDate to set.
	 */
	public void setTransactionDate (String transactionDate) {
		this.transactionDate = transactionDate;
	}
	/**
	 * @param transactionId - the transactionId to set.
	 */
	public void setTransactionId (String transactionId) {
		this.transactionId = transactionId;
	}
	/**
	 * @param transactionType - the transactionType to set.
	 */
	public void setTransactionType (String transactionType) {
		this.transactionType = transactionType;
	}

}
