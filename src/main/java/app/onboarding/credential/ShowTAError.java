/*
 * Event carrying an AuthResult; it is compared, hashed and printed through that single value.
 */
package app.onboarding.credential;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTAError extends OnboardingEvent {

    public final AuthResult taError;

    public ShowTAError(AuthResult authResult) {
        super();
        // Rejects null under the name taError, so hashCode can call it directly.
        Intrinsics.checkNotNullParameter(authResult, "taError");
        this.taError = authResult;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTAError)) {
            return false;
        }
        // For a non-null value, areEqual delegates to AuthResult's equals.
        if (!Intrinsics.areEqual(this.taError, ((ShowTAError) obj).taError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the AuthResult's own hash, so equal events hash alike as long as AuthResult
        // keeps equals and hashCode consistent.
        return this.taError.hashCode();
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ShowTAError(taError=");
        sb.append(this.taError);
        sb.append(")");
        return sb.toString();
    }
}
