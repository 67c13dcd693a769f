package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * The SAFE is blocked (its key store refuses access).
 */
public class BlockedSafeException extends SafeException {

    /**
     * No message and no cause; the type alone tells the failure.
     */
    public BlockedSafeException() {
        super();
    }
}
