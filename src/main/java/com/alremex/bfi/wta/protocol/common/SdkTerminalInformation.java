/*
 * Plain data holder describing the terminal and the app, mapped to JSON through Gson. Each private
 * field has a @SerializedName key spelled exactly like the field, including the mixed-case
 * reportTRCLevel1. The getters and setters only read and assign fields, with no validation or
 * copying, so null or empty values pass straight through. The two misspelled IpAdress accessors
 * use the same ipAddress field as the correctly spelled pair.
 */
package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SdkTerminalInformation {
    /**
     * The annotation value, not the field name, decides the JSON key, so a field can be renamed
     * without changing the JSON as long as its annotation string stays the same.
     */
    @SerializedName("appIdent")
    private String appIdent;
    @SerializedName("appName")
    private String appName;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("connection")
	private String connection;
    @SerializedName("ipAddress")
	private String ipAddress;
	@SerializedName("lang")
	private String lang;
	@SerializedName("osName")
    private String osName;
    @SerializedName("osVersion")
    private String osVersion;
	@SerializedName("randomId")
	private String randomId;
	/**
	 * The list is held by reference, so the list given to the setter is the very list the getter
	 * returns, and later changes made by the caller show up here.
	 */
	@SerializedName("reportTRCLevel1")
	private List<String> reportTRCLevel1;
	@SerializedName("resultOfEnrollScript")
	private String resultOfEnrollScript;
	@SerializedName("sdkVersion")
    private String sdkVersion;
	@SerializedName("udid")
    private String udid;
    @SerializedName("versionCryptoEngine")
    private String versionCryptoEngine;
    @SerializedName("versionWhiteBox")
	private String versionWhiteBox;

	/**
	 * Fields stay null until a setter or Gson assigns them, because the class has no constructor
	 * that sets defaults.
	 */
	public String getAppIdent() {
		return appIdent;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getConnection() {
		return connection;
	}

	public String getIpAddress() {
		return ipAddress;
	}
	/**
	 * @deprecated Method getIpAdress is deprecated, use #getIpAddress instead.
	 */
	@Deprecated
	public String getIpAdress () {
		// Reads the same field as getIpAddress, so both getters always return the same value.
		return this.ipAddress;
	}
	public String getLang() {
		return lang;
	}

	public String getOsName() {
		return osName;
	}
	public String getOsVersion() {
		return osVersion;
	}
	public String getRandomId() {  return randomId;  }

	public List<String> getReportTRCLevel1() { return reportTRCLevel1; }

	public String getResultOfEnrollScript() {
		return resultOfEnrollScript;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}
	public String getUdid() {
		return udid;
	}
	public String getVersionCryptoEngine() {
		return versionCryptoEngine;
	}

	public String getVersionWhiteBox() { return versionWhiteBox;	}

	public void setAppIdent (String appIdent) {
		this.appIdent = appIdent;
	}
	public void setAppName (String appName) {
		this.appName = appName;
	}
	public void setAppVersion (String appVersion) {
		this.appVersion = appVersion;
	}

	public void setConnection (String connection) {
		this.connection = connection;
	}

	public void setIpAddress (String ipAddress) {
		this.ipAddress = ipAddress;
	}
	/**
	 * @deprecated Method setIpAdress is deprecated, use #setIpAddress instead.
	 */
	@Deprecated
	public void setIpAdress (String ipAdress) {
		// Writes the same field as setIpAddress, so whichever of the two setters runs last decides
		// the stored value.
		this.ipAddress = ipAdress;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public void setOsName (String osName) {
		this.osName = osName;
	}
	public void setOsVersion (String osVersion) {
		this.osVersion = osVersion;
	}
	public void setRandomId(String randomId) {  this.randomId = randomId;  }

	public void setReportTRCLevel1(List<String> reportTRCLevel1) {
		this.reportTRCLevel1 = reportTRCLevel1;
	}

	public void setResultOfEnrollScript(String resultOfEnrollScript) {
		this.resultOfEnrollScript = resultOfEnrollScript;
	}

	public void setSdkVersion (String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	public void setUdid(String udid) {
		this.udid = udid;
	}
	public void setVersionCryptoEngine(String versionCryptoEngine) {
		this.versionCryptoEngine = versionCryptoEngine;
	}

	public void setVersionWhiteBox(String versionWhiteBox) {
		this.versionWhiteBox = versionWhiteBox;
	}
}
