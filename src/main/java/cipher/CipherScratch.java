package cipher;

/**
 * Shared scratch state of the string decoders that lock on it (TEA-style block decoders). Only the
 * fields the decoders use; the encoded texts are not restored, so no text is rebuilt through it.
 */
public final class CipherScratch {
    /**
     * The fields are static and shared across threads, so touch index only while holding lock.
     */
    public static final Object lock = new Object();
    public static int index;

    private CipherScratch() {
    }
}
