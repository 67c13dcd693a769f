/*
 * A SafeException subtype whose two constructors pass on a message, or a message together with its
 * cause.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalCryptoSafeException extends SafeException {

    public InternalCryptoSafeException(String message) {
        super(message);
    }

    public InternalCryptoSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
