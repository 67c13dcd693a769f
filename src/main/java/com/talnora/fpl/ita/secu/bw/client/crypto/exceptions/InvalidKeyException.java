/*
 * A CryptoException subtype built from a message, so callers can catch this case separately.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class InvalidKeyException extends CryptoException {

    public InvalidKeyException(String message) {
        super(message);
    }
}
