/*
 * Immutable error AuthResult that keeps a code and a label and implements value equality, hashing
 * and printing over them.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class MissingBiometricPermissionError extends AuthResult {
    public final String code;
    public final String label;

    public MissingBiometricPermissionError(String code, String label) {
        // Passes true to AuthResult, like the other error results; the OK results use the
        // no-argument constructor.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingBiometricPermissionError)) {
            return false;
        }
        MissingBiometricPermissionError missingBiometricPermissionError = (MissingBiometricPermissionError) other;
        // Uses null-safe comparison through the accessors rather than the fields directly.
        return Intrinsics.areEqual(getCode(), missingBiometricPermissionError.getCode()) && Intrinsics.areEqual(getLabel(), missingBiometricPermissionError.getLabel());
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
        // Needs non-null code and label; code "a" and label "b" hash to 3105.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "MissingBiometricPermissionError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
