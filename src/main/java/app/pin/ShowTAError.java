/*
 * A PIN action that carries an AuthResult to show. Equality, hash and text come from that result,
 * so two ShowTAError values are equal exactly when their results are equal under AuthResult's
 * equals.
 */
package app.pin;

import reporting.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

import results.AuthResult;

public final class ShowTAError extends PinAction {
    public final AuthResult taError;

    public ShowTAError(AuthResult result) {
        // The null check reports the field name taError and not the parameter name, so a null
        // result fails here and hashCode never meets null.
        Intrinsics.checkNotNullParameter(result, "taError");
        this.taError = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTAError)) {
            return false;
        }
        ShowTAError error = (ShowTAError) other;
        if (!Intrinsics.areEqual(this.taError, error.taError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.taError.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.finish(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
