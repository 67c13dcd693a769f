/*
 * A SafeException subtype whose constructors pass on a message and, optionally, the cause behind
 * it.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InvalidArgumentSafeException extends SafeException {

    public InvalidArgumentSafeException(String message) {
        super(message);
    }

    public InvalidArgumentSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
