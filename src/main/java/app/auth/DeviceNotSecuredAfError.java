/*
 * AuthResult variant for one error case, holding a code and a label that drive its equals,
 * hashCode and toString.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class DeviceNotSecuredAfError extends AuthResult {
    public final String code;
    public final String label;

    public DeviceNotSecuredAfError(String code, String label) {
        // Sets the AuthResult flag to true, as the other error results do.
        super(true);
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceNotSecuredAfError)) {
            return false;
        }
        DeviceNotSecuredAfError deviceNotSecuredAfError = (DeviceNotSecuredAfError) other;
        // Null-tolerant comparison, so two instances that both have null fields are equal.
        return Intrinsics.areEqual(getCode(), deviceNotSecuredAfError.getCode()) && Intrinsics.areEqual(getLabel(), deviceNotSecuredAfError.getLabel());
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
        // Dereferences both strings, so they must not be null.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        // The printed name spells AF in capitals, unlike the class name.
        return "DeviceNotSecuredAFError(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
