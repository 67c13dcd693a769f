package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Profile entry as sent in a response's profile list, bound by the annotated JSON keys.
 */
public class SdkProfile {
    @SerializedName("alias")
    private String alias;
    @SerializedName("deviceName")
    private String deviceName;
    /**
     * Held as a string, not a number; no parsing or range check happens here, so callers
     * converting it must handle non-numeric or null values.
     */
    @SerializedName("nbPendingTrs")
    private String nbPendingTrs;
    @SerializedName("profileName")
    private String profileName;
    /**
     * Extra key/value data for this profile; null until set.
     */
    @SerializedName("sdkMetaContextList")
    private ArrayList<SdkMetaContext> sdkMetaContextList;
    @SerializedName("seaId")
    private String seaId;
    @SerializedName("status")
    private String status;
	
	/**
	 * All fields start null.
	 */
	public SdkProfile () {
		super();
	}
	
	/**
	 * @return String - Return the alias.
	 */
	public String getAlias () {
		return this.alias;
	}
	/**
	 * @return String - Return the deviceName.
	 */
	public String getDeviceName () {
		return this.deviceName;
	}
	/**
	 * @return String - Return the nbPendingTrs.
	 */
	public String getNbPendingTrs () {
		return this.nbPendingTrs;
	}
	/**
	 * @return String - Return the profileName.
	 */
	public String getProfileName () {
		return this.profileName;
	}
	/**
	 * @return ArrayList<SdkMetaContext> - Return the sdkMetaContextList.
	 */
	public ArrayList<SdkMetaContext> getSdkMetaContextList () {
		return this.sdkMetaContextList;
	}
	/**
	 * @return String - Return the seaId.
	 */
	public String getSeaId () {
		return this.seaId;
	}
	/**
	 * @return String - Return the status.
	 */
	public String getStatus () {
		return this.status;
	}
	/**
	 * @param alias - the alias to set.
	 */
	public void setAlias (String alias) {
		this.alias = alias;
	}
	/**
	 * @param deviceName - the deviceName to set.
	 */
	public void setDeviceName (String deviceName) {
		this.deviceName = deviceName;
	}
	/**
	 * @param nbPendingTrs - the nbPendingTrs to set.
	 */
	public void setNbPendingTrs (String nbPendingTrs) {
		this.nbPendingTrs = nbPendingTrs;
	}
	/**
	 * @param profileName - the profileName to set.
	 */
	public void setProfileName (String profileName) {
		this.profileName = profileName;
	}
	/**
	 * @param sdkMetaContextList - the sdkMetaContextList to set.
	 */
	public void setSdkMetaContextList (ArrayList<SdkMetaContext> sdkMetaContextList) {
		this.sdkMetaContextList = sdkMetaContextList;
	}
	/**
	 * @param seaId - the seaId to set.
	 */
	public void setSeaId (String seaId) {
		this.seaId = seaId;
	}
	/**
	 * @param status - the status to set.
	 */
	public void setStatus (String status) {
		this.status = status;
	}

}
