/*
 * Validation event emitted by emitTAError when the error is a TransactionNoLongerAvailable,
 * keeping that error as taError. The constructor rejects null, equals and hashCode look only at
 * the wrapped error, and toString builds its text through ErrorReporter.appendWithSuffix.
 */
package app.timing;

import results.AuthResult;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTransactionAlreadyValidated extends ValidationEvent {

    public final AuthResult taError;

    public ShowTransactionAlreadyValidated(AuthResult taError) {
        super();
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowTransactionAlreadyValidated)) {
            return false;
        }
        ShowTransactionAlreadyValidated other = (ShowTransactionAlreadyValidated) object;
        // Intrinsics.areEqual is null-safe, but taError is never null here because the constructor
        // checks it.
        if (!Intrinsics.areEqual(this.taError, other.taError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.taError.hashCode();
    }

    public String toString() {
        return ErrorReporter.appendWithSuffix(new StringBuilder("ShowTransactionAlreadyValidated(taError="), this.taError, ")");
    }
}
