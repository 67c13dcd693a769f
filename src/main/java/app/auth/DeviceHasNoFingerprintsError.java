/*
 * Immutable AuthResult variant holding a code and a label, with equality, hash and text built from
 * both strings only.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class DeviceHasNoFingerprintsError extends AuthResult {
    public final String code;
    public final String label;

    public DeviceHasNoFingerprintsError(String code, String label) {
        // Hands true to AuthResult, as the other error results here do; the OK results call the
        // no-argument constructor instead.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceHasNoFingerprintsError)) {
            return false;
        }
        DeviceHasNoFingerprintsError deviceHasNoFingerprintsError = (DeviceHasNoFingerprintsError) other;
        // Instances of other AuthResult variants never match, even with the same code and label.
        return Intrinsics.areEqual(getCode(), deviceHasNoFingerprintsError.getCode()) && Intrinsics.areEqual(getLabel(), deviceHasNoFingerprintsError.getLabel());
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
        // A null code or label throws NullPointerException here.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "DeviceHasNoFingerprintsError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
