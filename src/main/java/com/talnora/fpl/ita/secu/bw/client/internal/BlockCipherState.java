package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of the block decoder of hidden strings (NotInitializedBlackWhiteAPIException). The
 * key-schedule steps belong to the hidden strings, which are not restored in this tree: they fail
 * and decode nothing.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    /**
     * Always throws UnsupportedOperationException; roundKeys is never changed by this call.
     */
    public static void permuteKeys(int[] roundKeys) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    /**
     * Always throws as well; no value is ever returned.
     */
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }
}
