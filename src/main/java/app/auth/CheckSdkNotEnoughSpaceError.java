/*
 * Immutable result with a code and a label that extends AuthResult directly, yet passes true to
 * its constructor, the same value AuthenticationFailed reaches through ResultWithFlag.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;
import strings.BuilderUtils;

public final class CheckSdkNotEnoughSpaceError extends AuthResult {

    public final String code;
    public final String label;

    public CheckSdkNotEnoughSpaceError(String code, String label) {
        // Every instance gets true; there is no constructor variant for false.
        super(true);
        this.code = code;
        this.label = label;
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
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Matches the exact class only, since the class is final.
        if (!(other instanceof CheckSdkNotEnoughSpaceError)) return false;
        CheckSdkNotEnoughSpaceError that = (CheckSdkNotEnoughSpaceError) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // code and label must be non-null; code "A" with label "B" yields 65 * 31 + 66 = 2081.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TACheckSdkNotEnoughSpaceError(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
