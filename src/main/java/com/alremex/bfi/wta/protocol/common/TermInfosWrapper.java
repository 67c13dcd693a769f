/*
 * Adapts terminal information taken from a Wrapper by replacing its SDK version with the extended
 * version from Filtered before returning it.
 */
package com.alremex.bfi.wta.protocol.common;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.filtered.Filtered;

public class TermInfosWrapper {
	
	private Wrapper wrapper;
	
	
	public TermInfosWrapper(Wrapper wrapper){
		this.wrapper = wrapper;
	}
	
	private static String getSDKVersion(){
		return Filtered.getSDKVersion();
	}


	public String getExtendedSDKVersion(){
		return Filtered.getExtendedSDKVersion();
	}


	/**
	 * Changes the object the wrapper returned in place; if the wrapper returns null, the
	 * setSdkVersion call throws NullPointerException.
	 */
	public SEATerminalInformation getSeaTerminalInformation(){
		SEATerminalInformation term = wrapper.getSeaTerminalInformation();

		// Overwrite the SDK version with the extended one
		term.setSdkVersion(this.getExtendedSDKVersion());

		return term;
	}

	/**
	 * Applies the same extended-version override to the TRC variant.
	 */
	public SEATerminalInformation getSeaTerminalInformationWithTRC(){
		SEATerminalInformation term = wrapper.getSeaTerminalInformationWithTRC();

		// Overwrite the SDK version with the extended one
		term.setSdkVersion(this.getExtendedSDKVersion());

		return term;
	}
	
}
