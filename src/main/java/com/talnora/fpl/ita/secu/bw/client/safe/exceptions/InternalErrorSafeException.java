/*
 * A SafeException subtype that forwards a message, and in the second constructor also an
 * underlying cause.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalErrorSafeException extends SafeException {

    public InternalErrorSafeException(String message) {
        super(message);
    }

    public InternalErrorSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
