package com.alremex.bfi.wta.protocol.common;

/**
 * A named text parameter of an SDK call (an HTTP header for setHeaders, a user data...).
 */
public class SdkDataRequest extends SdkRequest<String> {

    /**
     * The no-arg form leaves key and value null.
     */
    public SdkDataRequest() {
    }

    public SdkDataRequest(String key, String value) {
        super(key, value);
    }
}
