package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of a hidden-string decoder: plain fields, no decoding here.
 */
public final class ByteDecoderState {
    /**
     * Plain public fields with no checks; any value can be written.
     */
    public int count;
    public char current;
    public int index;
    public char previous;
}
