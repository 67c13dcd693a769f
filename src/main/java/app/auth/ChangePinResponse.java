/*
 * Wraps a single result, accepting only a ChangePinOk at construction while exposing it as
 * AuthResult, and delegates equality, hashing and text to that result.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class ChangePinResponse {

    public final AuthResult result;

    public ChangePinResponse(ChangePinOk r) {
        this.result = r;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePinResponse)) return false;
        return Intrinsics.areEqual(this.result, ((ChangePinResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null result, although equals tolerates null through Intrinsics.areEqual.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TAChangePinResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
