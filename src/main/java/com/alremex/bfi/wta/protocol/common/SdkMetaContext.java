package com.alremex.bfi.wta.protocol.common;

import com.google.gson.annotations.SerializedName;

/**
 * One key/value pair; the JSON keys start with capitals, matching the field names as they stand.
 */
public class SdkMetaContext {
    @SerializedName("Key")
    private String Key;
    @SerializedName("Value")
    private String Value;
	
	public SdkMetaContext () {
		super();
	}
	
	/**
	 * @return String - Return the Key.
	 */
	public String getKey () {
		return this.Key;
	}
	/**
	 * @return String - Return the Value.
	 */
	public String getValue () {
		return this.Value;
	}
	/**
	 * @param Key - the Key to set.
	 */
	public void setKey (String Key) {
		this.Key = Key;
	}
	/**
	 * @param Value - the Value to set.
	 */
	public void setValue (String Value) {
		this.Value = Value;
	}

}
