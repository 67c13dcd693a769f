/*
 * Event carrying an AuthResult error to display. Equality, hash and text come from that result
 * alone.
 */
package app.transaction;

import reporting.ErrorReporter;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTAError extends TransactionEvent {
    public final AuthResult taError;

    /**
     * Null is rejected here, so hashCode can dereference taError without a check.
     */
    public ShowTAError(AuthResult taError) {
        Intrinsics.checkNotNullParameter(taError, "taError");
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
        if (!Intrinsics.areEqual(this.taError, showTAError.taError)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // Passes the prefix builder, the error and the closing parenthesis to
        // ErrorReporter.appendClosing and returns its result.
        return ErrorReporter.appendClosing(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
