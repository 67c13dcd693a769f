/*
 * Holds one InitRegisterAFSuccess in an AuthResult-typed field, so that type must be assignable to
 * AuthResult; equality, hash and text are taken from it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAInitRegisterAFResponse {

    public final AuthResult result;

    public TAInitRegisterAFResponse(InitRegisterAFSuccess result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAInitRegisterAFResponse)) return false;
        final TAInitRegisterAFResponse other = (TAInitRegisterAFResponse) o;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null result; equals, by contrast, tolerates null through
        // Intrinsics.areEqual.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("TAInitRegisterAFResponse(result="), this.result, ")");
    }
}
