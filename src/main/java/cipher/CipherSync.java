package cipher;

/**
 * Shared scratch state of the XOR string decoders that lock on it. Only the fields the decoders
 * use; the encoded texts are not restored, so no text is rebuilt through it.
 */
public final class CipherSync {
    /**
     * index and key are static and shared. Change them only while holding lock.
     */
    public static final Object lock = new Object();
    public static int index;
    public static int key;

    private CipherSync() {
    }
}
