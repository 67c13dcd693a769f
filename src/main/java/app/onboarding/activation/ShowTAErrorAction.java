/*
 * Immutable PinChangeAction carrying an AuthResult, rejected if null at construction. Equality and
 * hash code follow the AuthResult's own equals and hashCode, so two actions match exactly when
 * their results do. The text form is built by ErrorReporter.appendAndBuild from a prefix, the
 * result and a closing parenthesis.
 */
package app.onboarding.activation;

import reporting.ErrorReporter;

import results.AuthResult;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTAErrorAction extends PinChangeAction {
    public final AuthResult taError;

    public ShowTAErrorAction(AuthResult taError) {
        super();
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTAErrorAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.taError, ((ShowTAErrorAction) obj).taError)) {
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
        return ErrorReporter.appendAndBuild(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
