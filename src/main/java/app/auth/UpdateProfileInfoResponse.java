/*
 * Holds a single AuthResult, taken from a TAOk at construction, and forwards equality, hashing and
 * printing to it.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class UpdateProfileInfoResponse {

    public final AuthResult result;

    public UpdateProfileInfoResponse(TAOk ok) {
        this.result = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProfileInfoResponse)) return false;
        return Intrinsics.areEqual(this.result, ((UpdateProfileInfoResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null result, whereas equals tolerates null via Intrinsics.areEqual.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The builder, the result and a closing parenthesis go to ErrorReporter.appendValue, whose
        // return value is the string.
        StringBuilder sb = new StringBuilder("TAUpdateProfileInfoResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
