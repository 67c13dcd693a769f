/*
 * A SafeException subtype built from a message, optionally with the cause that led to it.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalEncodingSafeException extends SafeException {

    public InternalEncodingSafeException(String message) {
        super(message);
    }

    public InternalEncodingSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
