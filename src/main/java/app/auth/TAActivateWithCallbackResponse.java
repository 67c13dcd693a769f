/*
 * Wraps a single TAOk, stored under the wider AuthResult type, and defines equality, hash and
 * string form entirely through it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAActivateWithCallbackResponse {

    public final AuthResult result;

    public TAActivateWithCallbackResponse(TAOk result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAActivateWithCallbackResponse)) return false;
        final TAActivateWithCallbackResponse other = (TAActivateWithCallbackResponse) o;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equal wrappers give equal hashes because both equals and this method use only result.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        // Hands the prefix, the result and a closing parenthesis to
        // ErrorReporter.appendValueAndClose and returns what it produces.
        return ErrorReporter.appendValueAndClose(new StringBuilder("TAActivateWithCallbackResponse(result="), this.result, ")");
    }
}
