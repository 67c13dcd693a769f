package com.alremex.bfi.wta.protocol.common;

import popup.ContextPopupHolder;

/**
 * Request whose single parameter is a ContextPopupHolder, passed through unchanged to SdkRequest.
 */
public class SdkFragmentActivityRequest extends SdkRequest<ContextPopupHolder> {

	public SdkFragmentActivityRequest () {
		super();
	}
	public SdkFragmentActivityRequest(String sdkMethod, ContextPopupHolder sdkParameter) {
		super(sdkMethod, sdkParameter);
	}

}
