/*
 * Request whose single parameter is an Integer, passed unchanged to SdkRequest.
 */
package com.alremex.bfi.wta.protocol.common;

public class SdkIntegerRequest extends SdkRequest<Integer> {

	public SdkIntegerRequest () {
		super();
	}
	public SdkIntegerRequest(String sdkMethod, Integer sdkParameter) {
		super(sdkMethod, sdkParameter);
	}

}
