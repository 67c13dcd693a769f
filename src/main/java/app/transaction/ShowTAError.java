package app.transaction;

import support.ErrorReporter;

import sdk.AuthResult;

/**
 * Error event carrying an authentication result that must not be null. Equality and hashing
 * delegate entirely to that result.
 */
public final class ShowTAError extends TransactionEvent {
    public final AuthResult taError;

    public ShowTAError(AuthResult taError) {
        O5.i.f(taError, "taError");
        this.taError = taError;
    }

    public final int hashCode() {
        return this.taError.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTAError)) {
            return false;
        }
        ShowTAError showTAError = (ShowTAError) obj;
        if (!O5.i.a(this.taError, showTAError.taError)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return ErrorReporter.appendClosing(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
