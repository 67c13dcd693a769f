/*
 * Validation event emitted by emitTAError for a TimeoutError, holding that error. Non-null is
 * enforced in the constructor; value equality and hash code depend only on taError.
 */
package app.timing;

import results.AuthResult;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTransactionExpired extends ValidationEvent {
    public final AuthResult taError;

    public ShowTransactionExpired(AuthResult taError) {
        super();
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowTransactionExpired)) {
            return false;
        }
        ShowTransactionExpired showTransactionExpired = (ShowTransactionExpired) object;
        if (!Intrinsics.areEqual(this.taError, showTransactionExpired.taError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals, so equal errors give equal hash codes and events can serve as set or map
        // keys.
        return this.taError.hashCode();
    }

    public String toString() {
        return ErrorReporter.appendWithSuffix(new StringBuilder("ShowTransactionExpired(taError="), this.taError, ")");
    }
}
