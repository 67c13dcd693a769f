/*
 * Pairs a string id with a TAActivationCallback through the generic SdkRequest constructor; the
 * empty constructor sets nothing itself.
 */
package com.alremex.bfi.wta.protocol.common;

import com.alremex.bfi.wta.high.client.TAActivationCallback;

public class SdkActivationCallbackRequest extends SdkRequest<TAActivationCallback> {
    public SdkActivationCallbackRequest() {
    }

    public SdkActivationCallbackRequest(String id, TAActivationCallback value) {
        super(id, value);
    }
}
