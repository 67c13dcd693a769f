/*
 * Internal-error exception subtype that only passes its message to the superclass.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalSecureChannelSafeException extends InternalErrorSafeException{
    public InternalSecureChannelSafeException(String message) {
        super(message);
    }

}
