/*
 * Wraps one result, fixed at construction to a CheckPinOk but stored as AuthResult, and forwards
 * equality, hashing and printing to it.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class CheckPinResponse {

    public final AuthResult result;

    public CheckPinResponse(CheckPinOk ok) {
        this.result = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckPinResponse)) return false;
        return Intrinsics.areEqual(this.result, ((CheckPinResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null result; only equals handles null, via Intrinsics.areEqual.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TACheckPinResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
