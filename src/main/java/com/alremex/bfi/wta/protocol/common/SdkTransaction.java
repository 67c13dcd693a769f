package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Transaction entry in a response's transaction list, bound by the annotated JSON keys.
 */
public class SdkTransaction {
    @SerializedName("logo")
    private String logo;
    @SerializedName("sdkMetaContextList")
    private ArrayList<SdkMetaContext> sdkMetaContextList;
    /**
     * Stored as a string; no date format is parsed or enforced here.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * Free-form status string; no set of allowed values is checked in this class.
     */
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @SerializedName("transactionTitle")
    private String transactionTitle;
    @SerializedName("transactionType")
    private String transactionType;
	
	/**
	 * All fields, including the meta-context list, start null until set.
	 */
	public SdkTransaction () {
		super();
	}
	
	/**
	 * @return String - Return the logo.
	 */
	public String getLogo () {
		return this.logo;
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
	 * @return String - Return the transactionStatus.
	 */
	public String getTransactionStatus () {
		return this.transactionStatus;
	}
	/**
	 * @return String - Return the transactionTitle.
	 */
	public String getTransactionTitle () {
		return this.transactionTitle;
	}
	/**
	 * @return String - Return the transactionType.
	 */
	public String getTransactionType () {
		return this.transactionType;
	}
	/**
	 * @param logo - the logo to set.
	 */
	public void setLogo (String logo) {
		this.logo = logo;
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
	 * @param transactionStatus - the transactionStatus to set.
	 */
	public void setTransactionStatus (String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
	/**
	 * @param transactionTitle - the transactionTitle to set.
	 */
	public void setTransactionTitle (String transactionTitle) {
		this.transactionTitle = transactionTitle;
	}
	/**
	 * @param transactionType - the transactionType to set.
	 */
	public void setTransactionType (String transactionType) {
		this.transactionType = transactionType;
	}

}
