/*
 * Onboarding action wrapping a non-null AuthResult, compared, hashed and printed through that
 * single field.
 */
package onboarding;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class ShowTAError extends OnboardingAction {
    public final AuthResult taError;

    public ShowTAError(AuthResult authResult) {
        // The null check here lets hashCode call taError.hashCode without a guard.
        Intrinsics.checkNotNullParameter(authResult, "taError");
        this.taError = authResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false.
        if (!(obj instanceof ShowTAError) || !Intrinsics.areEqual(this.taError, ((ShowTAError) obj).taError)) {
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
        StringBuilder sb = new StringBuilder("ShowTAError(taError=");
        return ErrorReporter.appendField(sb, this.taError, ")");
    }
}
