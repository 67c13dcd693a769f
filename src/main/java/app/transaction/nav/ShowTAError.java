/*
 * A ValidationEvent wrapping a required AuthResult, with equals and hashCode delegating to that
 * result.
 */
package app.transaction.nav;

import results.AuthResult;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTAError extends ValidationEvent {
    public final AuthResult taError;

    public ShowTAError(AuthResult taError) {
        super();
        // A null taError throws here, so hashCode can call taError.hashCode() without a check.
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTAError)) {
            return false;
        }
        // Uses the AuthResult's own equals, so equality depends on how that class defines it.
        if (!Intrinsics.areEqual(this.taError, ((ShowTAError) obj).taError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.taError.hashCode();
    }

    public final String toString() {
        return ErrorReporter.appendClosing(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
