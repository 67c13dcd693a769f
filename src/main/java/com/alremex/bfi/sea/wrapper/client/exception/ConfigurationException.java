package com.alremex.bfi.sea.wrapper.client.exception;

/**
 * The SEA wrapper is used before it was configured, or its configuration is unusable.
 */
public class ConfigurationException extends Exception {

    /**
     * Carries only the message, so deriveKey passes on the security exception's message without
     * its cause.
     */
    public ConfigurationException(String message) {
        super(message);
    }
}
