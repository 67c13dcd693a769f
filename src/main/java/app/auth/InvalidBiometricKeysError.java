/*
 * Error AuthResult with a code and a label, whose value methods compare, hash and print those two
 * strings.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class InvalidBiometricKeysError extends AuthResult {
    public final String code;
    public final String label;

    public InvalidBiometricKeysError(String code, String label) {
        // The same true flag as the other error results goes to AuthResult.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidBiometricKeysError)) {
            return false;
        }
        InvalidBiometricKeysError invalidBiometricKeysError = (InvalidBiometricKeysError) other;
        // The code is compared first, so the label is only checked when the codes match.
        return Intrinsics.areEqual(getCode(), invalidBiometricKeysError.getCode()) && Intrinsics.areEqual(getLabel(), invalidBiometricKeysError.getLabel());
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
        // Code "x" and label "y" give 120 * 31 + 121 = 3841; null fields throw here.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "InvalidBiometricKeysError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
