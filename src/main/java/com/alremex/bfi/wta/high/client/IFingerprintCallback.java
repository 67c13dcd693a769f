package com.alremex.bfi.wta.high.client;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

/**
 * Steps of a biometric authentication, reported to the app while the prompt runs.
 */
public interface IFingerprintCallback {

    /**
     * This is the only step that receives no response.
     */
    void onAuthenticationStart();

    void onAuthenticationSucceeded(SdkCommonResponse sdkResponse);

    void onAuthenticationError(SdkCommonResponse sdkResponse);

    void onAuthenticationFailed(SdkCommonResponse sdkResponse);

    void onAuthenticationFinish(SdkCommonResponse response);
}
