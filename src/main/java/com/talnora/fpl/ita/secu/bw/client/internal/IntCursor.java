package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of a hidden-string decoder (InvalidArgumentCryptoException): plain fields.
 */
public final class IntCursor {
    /**
     * All three ints start at 0; shift has no range check.
     */
    public int index;
    public int shift;
    public int value;
}
