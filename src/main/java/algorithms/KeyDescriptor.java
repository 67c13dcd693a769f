package algorithms;

/**
 * The algorithms a key is made for; nativeHandle() is the code the native layer knows them by.
 */
public enum KeyDescriptor {
    /**
     * Each byte is the code the native layer knows the algorithm by. Keep the codes distinct and
     * unchanged.
     */
    KDF2_SHA_256((byte) 1),
    AES_CBC_PKCS7PADDING_256((byte) 2),
    HMAC_SHA_256((byte) 3),
    SHA_256((byte) 4);

    private final byte code;

    KeyDescriptor(byte code) {
        this.code = code;
    }

    public final byte nativeHandle() {
        return code;
    }
}
