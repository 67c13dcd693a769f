/*
 * Passes a caller-supplied message straight to BlackWhiteException, unlike the other exceptions
 * here, which decode their own text.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

public class PanickedBlackWhiteAPIException
extends BlackWhiteException {
    public static int dispatchCounter;
    public static int dispatchState;
    public static final char[] encodedChars;
    static {
        PanickedBlackWhiteAPIException.dispatchState = 1;
        encodedChars = new char[]{};
    }

    /**
     * The message is forwarded unchanged and, unlike its siblings, is not interned.
     */
    public PanickedBlackWhiteAPIException(String message) {
        super(message);
    }
}
