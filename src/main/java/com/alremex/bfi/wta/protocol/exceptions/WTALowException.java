/*
 * Checked exception recording, as a string, the name of the low-level method it concerns; the
 * public constants give names callers can pass, and the stored name can be replaced afterwards.
 */
package com.alremex.bfi.wta.protocol.exceptions;

public class WTALowException extends Exception {

    public static final String FINALIZE_ACTIVATION = "finalizeActivation";
    public static final String GET_CURRENT_IDENTIFIER = "getCurrentIdentifier";
    public static final String GET_SEA_TERMINAL_INFORMATION = "getSeaTerminalInformation";
    public static final String WRITE_AUTHENT_KEY = "writeAuthentKey";
    public static final String WRITE_CHALLENGE_KEY = "writeChallengeKey";
    public static final String TEST_AUTHENTICATION = "testAuthentication";


    private static final long serialVersionUID = 1l;

    private String methodeLow;

    /**
     * No message is passed to Exception, so getMessage returns null; read getMethodeLow instead.
     */
    public WTALowException(String methodeLow) {
        this.methodeLow = methodeLow;
    }

    public String getMethodeLow() {
        return methodeLow;
    }

    public void setMethodeLow(String methodeLow) {
        this.methodeLow = methodeLow;
    }
}
