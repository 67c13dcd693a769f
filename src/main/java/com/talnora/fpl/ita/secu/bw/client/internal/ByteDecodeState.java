package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of a hidden-string decoder: plain fields, no decoding here.
 */
public final class ByteDecodeState {
    /**
     * char fields start as the zero character and int fields as 0.
     */
    public char ch;
    public int counter;
    public int position;
    public char previous;
}
