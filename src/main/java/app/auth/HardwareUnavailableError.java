/*
 * Value object for one error AuthResult that pairs a code with a label and bases equality, hash
 * and text on both.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class HardwareUnavailableError extends AuthResult {
    public final String code;
    public final String label;

    public HardwareUnavailableError(String code, String label) {
        // True goes to the AuthResult constructor, as in the other error results of this package.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareUnavailableError)) {
            return false;
        }
        HardwareUnavailableError hardwareUnavailableError = (HardwareUnavailableError) other;
        // Matching needs the same class, so an equal code and label in another variant do not
        // count.
        return Intrinsics.areEqual(getCode(), hardwareUnavailableError.getCode()) && Intrinsics.areEqual(getLabel(), hardwareUnavailableError.getLabel());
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
        // Throws NullPointerException when either string is null.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "HardwareUnavailableError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
