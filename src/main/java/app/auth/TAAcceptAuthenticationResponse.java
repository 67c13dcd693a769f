/*
 * Response wrapper holding one AuthResult that, through the constructor, can only be a
 * TAAcceptAuthenticationOK; equality, hashing and text all delegate to that result.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAAcceptAuthenticationResponse {

    public final AuthResult result;

    public TAAcceptAuthenticationResponse(TAAcceptAuthenticationOK result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAAcceptAuthenticationResponse)) return false;
        final TAAcceptAuthenticationResponse other = (TAAcceptAuthenticationResponse) o;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped result, so a null result makes this throw while equals still
        // works.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return ErrorReporter.appendValueAndClose(new StringBuilder("TAAcceptAuthenticationResponse(result="), this.result, ")");
    }
}
