package com.alremex.bfi.sea.cryptoengine.client;

/**
 * Platforms the crypto engine runs on.
 */
public enum Platform {
    /**
     * This is the only constant, so valueOf of any other name throws.
     */
    Android
}
