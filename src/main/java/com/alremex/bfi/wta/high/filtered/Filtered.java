package com.alremex.bfi.wta.high.filtered;

/**
 * Version of the SDK, as reported to the server in the terminal information.
 */
public final class Filtered {

    private static final String SDK_VERSION = "3.0.0";
    private static final String BUILD = "1";

    private Filtered() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static String getExtendedSDKVersion() {
        return SDK_VERSION + "." + BUILD;
    }
}
