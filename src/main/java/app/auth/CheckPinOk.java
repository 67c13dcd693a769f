/*
 * Immutable AuthResult carrying a code, a label and a keyboard value that may be null, compared
 * field by field and printed with the prefix TACheckPinOK. It calls AuthResult's no-argument
 * constructor, unlike the classes that pass true.
 */
package app.auth;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;
import strings.BuilderUtils;

public final class CheckPinOk extends AuthResult {
    public final String code;
    public final String label;
    public final String keyboardValue;

    public CheckPinOk(String code, String label, String keyboardValue) {
        this.code = code;
        this.label = label;
        this.keyboardValue = keyboardValue;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPinOk)) {
            return false;
        }
        CheckPinOk checkPinOk = (CheckPinOk) obj;
        if (!Intrinsics.areEqual(this.code, checkPinOk.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, checkPinOk.label)) {
            return false;
        }
        // Checked last, so a keyboard value difference is found only after code and label already
        // match; null equals null here.
        return Intrinsics.areEqual(this.keyboardValue, checkPinOk.keyboardValue);
    }

    @Override
    public final int hashCode() {
        // Passes the code hash times 31, the multiplier 31 and the label to
        // ErrorReporter.hashWith; code must be non-null for this call.
        int hod = ErrorReporter.hashWith(this.code.hashCode() * 31, 31, this.label);
        String str = this.keyboardValue;
        // keyboardValue may be null and then adds 0, so a null value and a value hashing to 0
        // contribute the same.
        return hod + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TACheckPinOK(code=")
                .append(this.code)
                .append(", label=")
                .append(this.label)
                .append(", keyboardValue=");
        return BuilderUtils.appendValue(stringBuilder, this.keyboardValue, ")");
    }
}
