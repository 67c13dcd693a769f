/*
 * Holds one AuthResult, fixed at construction from a TAOk, and compares, hashes and prints through
 * that wrapped result.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class CheckActivateResponse {

    public final AuthResult result;

    public CheckActivateResponse(TAOk ok) {
        this.result = ok;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckActivateResponse)) return false;
        return Intrinsics.areEqual(this.result, ((CheckActivateResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // The wrapper's hash is exactly the result's hash, so a wrapper and its bare result share
        // a hash but are never equal.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TACheckActivateResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
