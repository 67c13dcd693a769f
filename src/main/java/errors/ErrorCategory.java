package errors;

import app.crypto2.ErrorMessage;

/**
 * Categories of crypto errors, each with the logger its exceptions use.
 */
public final class ErrorCategory {

    /**
     * One shared instance per category, created once when the class loads.
     */
    public static final ErrorMessage INVALID_ARGUMENT = new ErrorMessage();

    public static final ErrorMessage KEY_ERROR = new ErrorMessage();

    private ErrorCategory() {
    }
}
