/*
 * Tells the screen that a transaction has expired and carries the non-null AuthResult that
 * reported it. Two instances are equal exactly when their results are equal.
 */
package app.history.ui;

import reporting.ErrorReporter;
import results.AuthResult;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTransactionExpired extends HistoryEvent {
    public final AuthResult taError;

    public ShowTransactionExpired(AuthResult taError) {
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTransactionExpired)) {
            return false;
        }
        if (Intrinsics.areEqual(this.taError, ((ShowTransactionExpired) obj).taError)) {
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
        // ErrorReporter.finishToString receives the builder, the result and the closing
        // parenthesis to complete ShowTransactionExpired(taError=...).
        return ErrorReporter.finishToString(new StringBuilder("ShowTransactionExpired(taError="), this.taError, ")");
    }
}
