package com.alremex.bfi.wta.protocol.common;

import reporting.ErrorReporter;

import com.google.gson.annotations.SerializedName;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder for an SDK response; each field is bound to the JSON key named in its annotation, so
 * renaming a field leaves the wire format unchanged but editing a key string breaks it.
 */
public class SdkCommonResponse {
    @SerializedName("compromissionReportId")
	private String compromissionReportId;
    @SerializedName("sdkAppNameList")
	private List<SdkAppName> sdkAppNameList;
	/**
	 * Several lists are declared as List and others as ArrayList; setters accept only the declared
	 * type, so callers of the ArrayList ones cannot pass an immutable or other List
	 * implementation.
	 */
	@SerializedName("sdkAuthenticationFactorList")
	private List<String> sdkAuthenticationFactorList;
    @SerializedName("sdkContextList")
	private ArrayList<SdkContext> sdkContextList;
    @SerializedName("sdkDataResponseList")
	private ArrayList<SdkDataResponse> sdkDataResponseList;
    @SerializedName("sdkProfileList")
	private ArrayList<SdkProfile> sdkProfileList;
    @SerializedName("sdkProof")
	private SdkProof sdkProof;
    @SerializedName("sdkReturnCode")
	private String sdkReturnCode;
    @SerializedName("sdkReturnLabel")
	private String sdkReturnLabel;
    @SerializedName("sdkTransactionInfosList")
	private ArrayList<SdkTransaction> sdkTransactionInfosList;
    @SerializedName("sdkTriggeredDetectorList")
	private List<String> sdkTriggeredDetectorList;
	@SerializedName("seaTerminalInformation")
	private SdkTerminalInformation seaTerminalInformation;
	/**
	 * Raw bytes; the getter and setter hand over the same array reference, so changes by the
	 * caller are visible here.
	 */
	@SerializedName("storageData")
	private byte[] storageData;
	
	/**
	 * No field is initialised, so every list, string and the proof stay null until set or filled
	 * by deserialisation; callers must check for null before iterating.
	 */
	public SdkCommonResponse () {
		super();
	}
	
	/**
	 * @return String - Return the compromissionReportId.
	 */
	public String getCompromissionReportId () {
		return this.compromissionReportId;
	}
	/**
	 * @return List<SdkAppName> - Return the sdkAppNameList.
	 */
	public List<SdkAppName> getSdkAppNameList () {
		return this.sdkAppNameList;
	}
	/**
	 * @return List<String> - Return the sdkAuthenticationFactorList.
	 */
	public List<String> getSdkAuthenticationFactorList () {
		return this.sdkAuthenticationFactorList;
	}
	/**
	 * @return ArrayList<SdkContext> - Return the sdkContextList.
	 */
	public ArrayList<SdkContext> getSdkContextList () {
		return this.sdkContextList;
	}
	/**
	 * @return ArrayList<SdkDataResponse> - Return the sdkDataResponseList.
	 */
	public ArrayList<SdkDataResponse> getSdkDataResponseList () {
		return this.sdkDataResponseList;
	}
	/**
	 * @return ArrayList<SdkProfile> - Return the sdkProfileList.
	 */
	public ArrayList<SdkProfile> getSdkProfileList () {
		return this.sdkProfileList;
	}
	/**
	 * @return SdkProof - Return the sdkProof.
	 */
	public SdkProof getSdkProof () {
		return this.sdkProof;
	}
	/**
	 * @return String - Return the sdkReturnCode.
	 */
	public String getSdkReturnCode () {
		return this.sdkReturnCode;
	}
	/**
	 * @return String - Return the sdkReturnLabel.
	 */
	public String getSdkReturnLabel () {
		return this.sdkReturnLabel;
	}
	/**
	 * @return ArrayList<SdkTransaction> - Return the sdkTransactionInfosList.
	 */
	public ArrayList<SdkTransaction> getSdkTransactionInfosList () {
		return this.sdkTransactionInfosList;
	}
	/**
	 * @return List<String> - Return the sdkTriggeredDetectorList.
	 */
	public List<String> getSdkTriggeredDetectorList () {
		return this.sdkTriggeredDetectorList;
	}
	/**
	 * @return SdkTerminalInformation - Return the seaTerminalInformation.
	 */
	public SdkTerminalInformation getSeaTerminalInformation () {
		return this.seaTerminalInformation;
	}
	/**
	 * @return byte[] - Return the storageData.
	 */
	public byte[] getStorageData () {
		return this.storageData;
	}
	/**
	 * @param compromissionReportId - the compromissionReportId to set.
	 */
	public void setCompromissionReportId (String compromissionReportId) {
		this.compromissionReportId = compromissionReportId;
	}
	/**
	 * @param sdkAppNameList - the sdkAppNameList to set.
	 */
	public void setSdkAppNameList (List<SdkAppName> sdkAppNameList) {
		this.sdkAppNameList = sdkAppNameList;
	}
	/**
	 * @param sdkAuthenticationFactorList - the sdkAuthenticationFactorList to set.
	 */
	public void setSdkAuthenticationFactorList (List<String> sdkAuthenticationFactorList) {
		this.sdkAuthenticationFactorList = sdkAuthenticationFactorList;
	}
	/**
	 * @param sdkContextList - the sdkContextList to set.
	 */
	public void setSdkContextList (ArrayList<SdkContext> sdkContextList) {
		this.sdkContextList = sdkContextList;
	}
	/**
	 * @param sdkDataResponseList - the sdkDataResponseList to set.
	 */
	public void setSdkDataResponseList (ArrayList<SdkDataResponse> sdkDataResponseList) {
		this.sdkDataResponseList = sdkDataResponseList;
	}
	/**
	 * @param sdkProfileList - the sdkProfileList to set.
	 */
	public void setSdkProfileList (ArrayList<SdkProfile> sdkProfileList) {
		this.sdkProfileList = sdkProfileList;
	}
	/**
	 * @param sdkProof - the sdkProof to set.
	 */
	public void setSdkProof (SdkProof sdkProof) {
		this.sdkProof = sdkProof;
	}
	/**
	 * @param sdkReturnCode - the sdkReturnCode to set.
	 */
	public void setSdkReturnCode (String sdkReturnCode) {
		this.sdkReturnCode = sdkReturnCode;
	}
	/**
	 * @param sdkReturnCodeAndLabel - the sdkReturnCode and sdkReturnLabel to set.
	 */
	public void setSdkReturnCodeAndLabel(ReturnCodeSDK sdkReturnCodeAndLabel) {
		// Code and label are filled by ErrorReporter from the ReturnCodeSDK rather than here, so
		// this response is passed in for it to write into.
		ErrorReporter.apply(sdkReturnCodeAndLabel, this);
	}
	/**
	 * @param sdkReturnLabel - the sdkReturnLabel to set.
	 */
	public void setSdkReturnLabel (String sdkReturnLabel) {
		this.sdkReturnLabel = sdkReturnLabel;
	}
	/**
	 * @param sdkTransactionInfosList - the sdkTransactionInfosList to set.
	 */
	public void setSdkTransactionInfosList (ArrayList<SdkTransaction> sdkTransactionInfosList) {
		this.sdkTransactionInfosList = sdkTransactionInfosList;
	}
	/**
	 * @param sdkTriggeredDetectorList - the sdkTriggeredDetectorList to set.
	 */
	public void setSdkTriggeredDetectorList (List<String> sdkTriggeredDetectorList) {
		this.sdkTriggeredDetectorList = sdkTriggeredDetectorList;
	}
	/**
	 * @param seaTerminalInformation - the seaTerminalInformation to set.
	 */
	public void setSeaTerminalInformation (SdkTerminalInformation seaTerminalInformation) {
		this.seaTerminalInformation = seaTerminalInformation;
	}
	/**
	 * @param storageData - the storageData to set.
	 */
	public void setStorageData (byte[] storageData) {
		this.storageData = storageData;
	}

	/**
	 * Shortcut for a reply that carries only a return code and label; all other fields are left
	 * null.
	 */
	public SdkCommonResponse(String sdkReturnCode, String sdkReturnLabel) {
		super();
		this.sdkReturnCode = sdkReturnCode;
		this.sdkReturnLabel = sdkReturnLabel;
	}
	
}
