package com.alremex.bfi.wta.high.client;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

/**
 * Told the outcome of a profile activation that finishes after the call that started it.
 */
public interface TAActivationCallback {

    /**
     * activateWithCallback calls this with the same response it returns, on success and failure
     * alike, on the calling thread.
     */
    void onActivationResult(SdkCommonResponse response);
}
