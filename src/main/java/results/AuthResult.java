package results;

/**
 * Base of every result the authentication SDK layer returns, successes and errors alike.
 * Error types pass true to the constructor; success types use the no-argument constructor.
 * Each subclass supplies its own code and label.
 */
public abstract class AuthResult {
    private final boolean error;

    public AuthResult() {
        // Success results take this path, so their isError is false.
        this(false);
    }

    public AuthResult(boolean error) {
        this.error = error;
    }

    /**
     * True for the error results, false for the successful ones.
     */
    public final boolean isError() {
        return this.error;
    }

    public abstract String getCode();

    public abstract String getLabel();

    /**
     * Label shown for a TA error: the result's own label.
     */
    public final String getTaErrorLabel() {
        // Final, so a subclass can change the shown label only through getLabel. The same holds
        // for getCode below.
        return getLabel();
    }

    /**
     * Code shown for a TA error: the result's own code.
     */
    public final String getTaErrorCode() {
        return getCode();
    }
}
