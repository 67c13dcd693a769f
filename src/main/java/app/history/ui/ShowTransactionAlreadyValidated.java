/*
 * Tells the screen that a transaction was already validated and carries the AuthResult that
 * reported it. Equality and hash depend only on that result, which must not be null.
 */
package app.history.ui;

import reporting.ErrorReporter;
import results.AuthResult;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTransactionAlreadyValidated extends HistoryEvent {
    public final AuthResult taError;

    public ShowTransactionAlreadyValidated(AuthResult taError) {
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTransactionAlreadyValidated)) {
            return false;
        }
        if (Intrinsics.areEqual(this.taError, ((ShowTransactionAlreadyValidated) obj).taError)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the result's own hashCode unchanged, so it matches the hash of a ShowTAError
        // with the same result, though the two never compare equal.
        return this.taError.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.finishToString(new StringBuilder("ShowTransactionAlreadyValidated(taError="), this.taError, ")");
    }
}
