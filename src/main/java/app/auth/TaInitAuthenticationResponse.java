/*
 * Wraps one AuthResult; the constructor accepts only a TaInitAuthenticationOk, although the field
 * is typed as the base class.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TaInitAuthenticationResponse {
    public final AuthResult result;

    public TaInitAuthenticationResponse(TaInitAuthenticationOk result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaInitAuthenticationResponse)) {
            return false;
        }
        TaInitAuthenticationResponse taInitAuthenticationResponse = (TaInitAuthenticationResponse) other;
        // Delegates to the wrapped result's equals, so the wrappers match when their results do.
        return Intrinsics.areEqual(this.result, taInitAuthenticationResponse.result);
    }

    public int hashCode() {
        // A null result makes this throw NullPointerException.
        return this.result.hashCode();
    }

    public String toString() {
        return "TAInitAuthenticationResponse(result=" + this.result + ")";
    }
}
