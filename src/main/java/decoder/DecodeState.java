package decoder;

/**
 * Shared scratch state of the string decoders that lock on it. Only the fields and members the
 * decoders use; the cipher tables are not restored, so no text is rebuilt through it.
 */
public final class DecodeState {
    /**
     * Decoders hold this lock while they use length, index and position, which are static and
     * shared.
     */
    public static final Object lock = new Object();
    public static int length;
    public static int index;
    public static int position;

    private DecodeState() {
    }
}
