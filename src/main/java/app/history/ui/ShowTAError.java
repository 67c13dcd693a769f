/*
 * Asks the screen to show an error result from an authentication call, and the AuthResult alone
 * decides equality and hash.
 */
package app.history.ui;

import reporting.ErrorReporter;
import results.AuthResult;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTAError extends HistoryEvent {
    public final AuthResult taError;

    public ShowTAError(AuthResult taError) {
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test keeps this apart from the other AuthResult wrappers, so a
        // ShowTransactionExpired holding the same result is not equal to it.
        if (!(obj instanceof ShowTAError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.taError, ((ShowTAError) obj).taError)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.taError.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.finishToString(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
