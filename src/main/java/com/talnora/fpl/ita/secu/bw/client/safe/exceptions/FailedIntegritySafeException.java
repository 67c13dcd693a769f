/*
 * A SafeException subtype that passes on its message and, in the second constructor, an underlying
 * cause.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class FailedIntegritySafeException extends SafeException {

    public FailedIntegritySafeException(String message) {
        super(message);
    }

    public FailedIntegritySafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
