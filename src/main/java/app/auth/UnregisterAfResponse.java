/*
 * Wraps one AuthResult, accepted only as an UnregisterAfSuccess, with equality, hash and text all
 * delegated to that result.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class UnregisterAfResponse {

    public final AuthResult result;

    public UnregisterAfResponse(UnregisterAfSuccess result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnregisterAfResponse)) return false;
        return Intrinsics.areEqual(this.result, ((UnregisterAfResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // result must be non-null here; the wrapper and its bare result share this hash yet are
        // never equal.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TAUnregisterAFResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
