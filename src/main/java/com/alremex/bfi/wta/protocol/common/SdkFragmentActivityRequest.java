package com.alremex.bfi.wta.protocol.common;

import androidx.fragment.app.FragmentActivity;

/**
 * Request whose single parameter is a FragmentActivity, passed through unchanged to SdkRequest.
 */
public class SdkFragmentActivityRequest extends SdkRequest<FragmentActivity> {

	public SdkFragmentActivityRequest () {
		super();
	}
	public SdkFragmentActivityRequest(String sdkMethod, FragmentActivity sdkParameter) {
		super(sdkMethod, sdkParameter);
	}

}
