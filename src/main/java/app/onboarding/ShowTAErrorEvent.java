/*
 * An onboarding event holding one AuthResult, whose equality, hash code and text are all taken
 * from that result.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import results.AuthResult;

import reporting.ErrorReporter;

public final class ShowTAErrorEvent extends Event {
    public final AuthResult taError;

    public ShowTAErrorEvent(AuthResult taError) {
        // Rejecting null here lets hashCode call taError.hashCode without a null check.
        Intrinsics.checkNotNullParameter(taError, "taError");
        this.taError = taError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTAErrorEvent)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.taError, (Object) ((ShowTAErrorEvent) obj).taError);
    }

    @Override
    public int hashCode() {
        return this.taError.hashCode();
    }

    @Override
    public String toString() {
        // The text is built by ErrorReporter.buildString from the prefix, the result and a closing
        // parenthesis.
        return ErrorReporter.buildString(new StringBuilder("ShowTAError(taError="), this.taError, ")");
    }
}
