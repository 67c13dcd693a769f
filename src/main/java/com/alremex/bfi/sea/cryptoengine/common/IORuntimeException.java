package com.alremex.bfi.sea.cryptoengine.common;

/**
 * Unchecked wrapper of a failure of the crypto engine.
 */
public class IORuntimeException extends RuntimeException {

    /**
     * The cause is kept, and the message becomes cause.toString().
     */
    public IORuntimeException(Throwable cause) {
        super(cause);
    }
}
