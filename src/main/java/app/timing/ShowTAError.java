/*
 * Validation event carrying an AuthResult that emitTAError did not map to a more specific event.
 * Null is rejected at construction; equality and hash code follow the wrapped result, and toString
 * hands the formatting of the result to ErrorReporter.appendWithSuffix.
 */
package app.timing;

import results.AuthResult;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTAError extends ValidationEvent {
    public final AuthResult taError;

    public ShowTAError(AuthResult taError) {
        super();
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowTAError)) {
            return false;
        }
        ShowTAError showTAError = (ShowTAError) object;
        if (!Intrinsics.areEqual(this.taError, showTAError.taError)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.taError.hashCode();
    }

    public String toString() {
        return ErrorReporter.appendWithSuffix(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
