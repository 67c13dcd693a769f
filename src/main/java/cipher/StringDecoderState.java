package cipher;

/**
 * Shared state of the string decoders that lock on it. Only the fields and members the decoders
 * use; the key-mixing steps are not restored (they leave their input as it is), so no text is
 * rebuilt through it.
 */
public final class StringDecoderState {
    public static final Object LOCK = new Object();
    /**
     * lock and LOCK are one object, so both names guard the same state.
     */
    public static final Object lock = LOCK;
    public static int index;
    public static int position;

    private StringDecoderState() {
    }

    /**
     * Returns a copy, or null for null chars, so the caller's array is left as it is.
     */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars == null ? null : chars.clone();
    }

    /**
     * Returns a copy, or null for null chars. The caller's array is not changed.
     */
    public static char[] transform(long key, char[] chars, int length) {
        return chars == null ? null : chars.clone();
    }
}
