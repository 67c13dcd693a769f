/*
 * A CryptoException subtype with a single message constructor, caught apart from its sibling
 * types.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

public class MissingArgumentCryptoException extends CryptoException {

    public MissingArgumentCryptoException(String message) {
        super(message);
    }
}
