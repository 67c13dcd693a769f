package com.talnora.fpl.ita.secu.bw.client.internal;

/**
 * Working state of the block decoders of hidden strings (SecureChannel, CertificateKeyStore). The
 * key-schedule steps belong to the hidden strings, which are not restored in this tree: they fail
 * and decode nothing.
 */
public final class setSecurityManager {
    public int prepare;
    public int nextFloat;
    public int CipherOutputStream;

    /**
     * Always throws; keys is left untouched.
     */
    public static void a(int[] keys) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    /**
     * Always throws; no value is ever returned.
     */
    public static int b(int value) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    /**
     * Only forwards to a, so it throws the same exception.
     */
    public static void reverseKeys(int[] keys) {
        a(keys);
    }

    /**
     * Only forwards to b and throws likewise.
     */
    public static int mix(int value) {
        return b(value);
    }
}
