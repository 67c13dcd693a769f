/*
 * Response wrapper around one AuthOutcome stored as AuthResult, so AuthOutcome must be an
 * AuthResult subtype; all value methods delegate to it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAIsAFAvailableResponse {

    public final AuthResult result;

    public TAIsAFAvailableResponse(AuthOutcome result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAIsAFAvailableResponse)) return false;
        final TAIsAFAvailableResponse other = (TAIsAFAvailableResponse) o;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws if result is null, while equals would still treat two null results as equal.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("TAIsAFAvailableResponse(result="), this.result, ")");
    }
}
