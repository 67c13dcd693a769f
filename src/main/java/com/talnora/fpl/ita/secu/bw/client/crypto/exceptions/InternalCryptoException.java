/*
 * A CryptoException subtype that carries only a message, so it can be caught on its own.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class InternalCryptoException extends CryptoException {

    public InternalCryptoException(String message) {
        super(message);
    }
}
