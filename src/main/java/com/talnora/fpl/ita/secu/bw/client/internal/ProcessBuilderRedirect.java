package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of a hidden-string decoder: plain fields, no decoding here.
 */
public final class ProcessBuilderRedirect {
    /**
     * Starts at 0; nothing here limits its range.
     */
    public int index;
}
