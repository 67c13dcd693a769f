/*
 * Successful AuthResult holding a code and a label, with value equality, hashing and text based on
 * both.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TaInitAuthenticationOk extends AuthResult {
    public final String code;
    public final String label;

    /**
     * No explicit super call, so AuthResult's no-argument constructor runs instead of the true
     * flag the error results pass.
     */
    public TaInitAuthenticationOk(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaInitAuthenticationOk)) {
            return false;
        }
        TaInitAuthenticationOk taInitAuthenticationOk = (TaInitAuthenticationOk) other;
        return Intrinsics.areEqual(getCode(), taInitAuthenticationOk.getCode()) && Intrinsics.areEqual(getLabel(), taInitAuthenticationOk.getLabel());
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
        // Both fields must be non-null, or hashing throws NullPointerException.
        return (getCode().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return "TAInitAuthenticationOK(code=" + getCode() + ", label=" + getLabel() + ")";
    }
}
