/*
 * Signals a wrong keyset and passes the given text through as the message.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class WrongKeysetSafeException extends SafeException {
    public WrongKeysetSafeException(String errMsg) {
        super(errMsg);
    }
}
