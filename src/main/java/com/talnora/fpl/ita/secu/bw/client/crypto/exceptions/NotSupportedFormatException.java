/*
 * A CryptoException subtype built from a message, so this kind of failure can be caught by itself.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class NotSupportedFormatException extends CryptoException {

    public NotSupportedFormatException(String message) {
        super(message);
    }
}
