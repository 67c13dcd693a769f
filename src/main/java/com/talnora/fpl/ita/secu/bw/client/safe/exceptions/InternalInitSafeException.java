/*
 * A SafeException subtype carrying a message, plus the original cause when the second constructor
 * is used.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalInitSafeException extends SafeException {

    public InternalInitSafeException(String message) {
        super(message);
    }

    public InternalInitSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
