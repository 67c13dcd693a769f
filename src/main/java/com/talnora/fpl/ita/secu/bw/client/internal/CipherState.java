package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of KeyGenerator.decodeString (a hidden-string decoder). The key-schedule steps
 * belong to the hidden strings, which are not restored in this tree: they fail and decode nothing.
 */
public final class CipherState {
    public int blockIndex;
    public int current;
    public int left;
    public int offset;
    public int position;
    public int previous;
    public int right;

    /**
     * Always throws UnsupportedOperationException; the schedule array is never reversed here.
     */
    public static void reverseInts(int[] schedule) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    /**
     * Always throws; it never returns a looked-up value.
     */
    public static int tableLookup(int value) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }
}
