package keytypes;

/**
 * Uses of a key; toNative gives the code the native layer knows them by.
 */
public enum KeyType {
    SECRET,
    PRIVATE,
    PUBLIC;

    public static long toNative(KeyType keyType) {
        // SECRET maps to 1, PRIVATE to 2 and PUBLIC to 3. Reordering the constants changes the
        // codes sent to the native layer.
        return keyType.ordinal() + 1L;
    }
}
