/*
 * A CryptoException subtype carrying a message, which lets a handler single out this failure.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class NotExtractableKeyException extends CryptoException {

    public NotExtractableKeyException(String message) {
        super(message);
    }
}
