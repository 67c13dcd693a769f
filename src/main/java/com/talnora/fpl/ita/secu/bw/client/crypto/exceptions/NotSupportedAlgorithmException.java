/*
 * A CryptoException subtype with a message only, so it can be distinguished from the others.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class NotSupportedAlgorithmException extends CryptoException {

    public NotSupportedAlgorithmException(String message) {
        super(message);
    }
}
