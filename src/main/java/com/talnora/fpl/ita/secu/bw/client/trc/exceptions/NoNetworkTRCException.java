/*
 * Passes the caller's message to TRCException unchanged, with no decoding step.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

public class NoNetworkTRCException extends TRCException {
    public NoNetworkTRCException(String message) {
        super(message);
    }
}
