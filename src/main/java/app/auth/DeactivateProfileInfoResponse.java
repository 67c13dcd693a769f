/*
 * Holds one AuthResult, set once from a TAOk, and defines equality, hash and text purely through
 * that held result.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class DeactivateProfileInfoResponse {

    public final AuthResult result;

    public DeactivateProfileInfoResponse(TAOk ok) {
        this.result = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeactivateProfileInfoResponse)) return false;
        return Intrinsics.areEqual(this.result, ((DeactivateProfileInfoResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // A null result would fail here, while equals would still work through
        // Intrinsics.areEqual.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the prefix TADeactivateProfileInfoResponse.
        StringBuilder sb = new StringBuilder("TADeactivateProfileInfoResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
