package keytypes;

/**
 * The operation an argument was given to, named in InvalidArgumentCryptoException.
 */
public enum FormatArgument {
    GENERATE_KEY,
    GENERATE_KEYPAIR;

    public final String getValue() {
        // This is the constant's name, so renaming a constant changes the text shown in the
        // exception.
        return name();
    }
}
