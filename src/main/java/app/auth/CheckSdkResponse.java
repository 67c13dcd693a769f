/*
 * Wraps any AuthResult, unlike the sibling responses that take one concrete type, and forwards
 * equality, hashing and text to it.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class CheckSdkResponse {

    public final AuthResult result;

    public CheckSdkResponse(AuthResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckSdkResponse)) return false;
        return Intrinsics.areEqual(this.result, ((CheckSdkResponse) other).result);
    }

    @Override
    public final int hashCode() {
        // result must be non-null for hashing, although the constructor accepts whatever it is
        // given.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TACheckSDKResponse(result=");
        return ErrorReporter.appendValue(sb, this.result, ")");
    }
}
