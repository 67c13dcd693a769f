package j2;

/**
 * Shared scratch state of the string decoders that lock on it. Only the fields and members the
 * decoders use; the cipher tables are not restored, so no text is rebuilt through it.
 */
public final class DecodeState2 {
    public static final Object LOCK = new Object();
    /**
     * lock and LOCK are the same object, so code synchronizing on either one excludes code
     * synchronizing on the other.
     */
    public static final Object lock = LOCK;
    public static int position;
    public static int index;
    public static int counter;
    public static int count;
    public static int key;
    public static int xorKey;
    public static char current;
    public static char previous;

    private DecodeState2() {
    }
}
