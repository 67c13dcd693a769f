/*
 * Wraps one TAOk under an AuthResult-typed field and delegates equality, hashing and string form
 * to it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TANotifyResponse {

    public final AuthResult result;

    /**
     * Only a TAOk is accepted here, although readers of result see it as a plain AuthResult.
     */
    public TANotifyResponse(TAOk result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TANotifyResponse)) return false;
        final TANotifyResponse other = (TANotifyResponse) o;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null result would throw here.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("TANotifyResponse(result="), this.result, ")");
    }
}
