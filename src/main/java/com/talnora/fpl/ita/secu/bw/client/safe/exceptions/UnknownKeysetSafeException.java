/*
 * Signals an unknown keyset, and the keyset name becomes the SafeException message.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class UnknownKeysetSafeException extends SafeException {
    public UnknownKeysetSafeException(String unknownKeysetName) {
        super(unknownKeysetName);
    }
}
