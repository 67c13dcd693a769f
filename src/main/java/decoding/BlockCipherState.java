package decoding;

/**
 * Shared state of a block decoder that locks on it. Only the fields and members the decoder
 * uses; the round function and key schedule are not restored (they leave their input as it is),
 * so no text is rebuilt through it.
 */
public final class BlockCipherState {
    /**
     * Decoders synchronize on this object, because index, left and right are static fields shared
     * between calls.
     */
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private BlockCipherState() {
    }

    public static void permuteKeys(int[] keys) {
    }

    /**
     * Returns its argument unchanged, so left and right keep their values through it.
     */
    public static int feistel(int half) {
        return half;
    }
}
