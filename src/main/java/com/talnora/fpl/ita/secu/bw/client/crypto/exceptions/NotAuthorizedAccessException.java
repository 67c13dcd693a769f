/*
 * A CryptoException subtype that passes its message to the base class, so it can be caught alone.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class NotAuthorizedAccessException extends CryptoException {

    public NotAuthorizedAccessException(String message) {
        super(message);
    }
}
