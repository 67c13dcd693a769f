package com.alremex.bfi.sea.cryptoengine.common;

/**
 * Unchecked wrapper of a failure of the crypto engine.
 */
public class CryptoRuntimeException extends RuntimeException {

    /**
     * The cause is kept, and the message becomes cause.toString().
     */
    public CryptoRuntimeException(Throwable cause) {
        super(cause);
    }
}
