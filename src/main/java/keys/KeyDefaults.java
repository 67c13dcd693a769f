package keys;

/**
 * Default settings of the key sets (see KeyHolder).
 */
public final class KeyDefaults {

    /**
     * The only instance, because the constructor is private.
     */
    public static final KeyDefaults nextFloat = new KeyDefaults();

    private KeyDefaults() {
    }
}
