package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of a hidden-string decoder (CertificateKeyStore): a plain cursor, no decoding here.
 */
public final class ArrayList {
    /**
     * Starts at 0 and has no bounds check; callers move it themselves.
     */
    public int cancel;
}
