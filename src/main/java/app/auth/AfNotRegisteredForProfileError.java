/*
 * Immutable AuthResult variant that carries a code and a label and compares, hashes and prints by
 * those two strings alone.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class AfNotRegisteredForProfileError extends AuthResult {
    public final String code;
    public final String label;

    public AfNotRegisteredForProfileError(String code, String label) {
        // Passes true to the AuthResult constructor, while the OK results in this package use its
        // no-argument constructor.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfNotRegisteredForProfileError)) {
            return false;
        }
        AfNotRegisteredForProfileError afNotRegisteredForProfileError = (AfNotRegisteredForProfileError) other;
        return Intrinsics.areEqual(getCode(), afNotRegisteredForProfileError.getCode()) && Intrinsics.areEqual(getLabel(), afNotRegisteredForProfileError.getLabel());
    }

    @Override // X6.AuthResult
    public String getCode() {
        return this.code;
    }

    @Override // X6.AuthResult
    public String getLabel() {
        return this.label;
    }

    public int hashCode() {
        // Both strings must be non-null here even though equals accepts nulls; code "a" with label
        // "b" gives 97 * 31 + 98 = 3105.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "AFNotRegisteredForProfileError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
