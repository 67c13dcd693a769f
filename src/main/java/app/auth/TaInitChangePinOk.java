/*
 * Successful AuthResult carrying a code, a label and an optional keyboard value, all three used in
 * equals, hashCode and toString.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TaInitChangePinOk extends AuthResult {
    public final String code;
    /**
     * The only field that may be null without breaking hashCode.
     */
    public final String keyboardValue;
    public final String label;

    /**
     * The argument order is code, label, keyboardValue, which differs from the order the fields
     * are declared in.
     */
    public TaInitChangePinOk(String code, String label, String keyboardValue) {
        this.code = code;
        this.label = label;
        this.keyboardValue = keyboardValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaInitChangePinOk)) {
            return false;
        }
        TaInitChangePinOk taInitChangePinOk = (TaInitChangePinOk) other;
        // All three fields must match; a null keyboard value equals only another null.
        return Intrinsics.areEqual(getCode(), taInitChangePinOk.getCode()) && Intrinsics.areEqual(getLabel(), taInitChangePinOk.getLabel()) && Intrinsics.areEqual(this.keyboardValue, taInitChangePinOk.keyboardValue);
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
        // Code "a", label "b" and a null keyboard value give (97 * 31 + 98) * 31 + 0 = 96255.
        int hash = ((getCode().hashCode() * 31) + getLabel().hashCode()) * 31;
        String keyboardValue = this.keyboardValue;
        return hash + (keyboardValue == null ? 0 : keyboardValue.hashCode());
    }

    public String toString() {
        return "TAInitChangePinOK(code=" + getCode() + ", label=" + getLabel() + ", keyboardValue=" + this.keyboardValue + ")";
    }
}
