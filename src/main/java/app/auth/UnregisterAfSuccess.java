/*
 * Immutable AuthResult built through the no-argument parent constructor, holding a code and a
 * label that define its equality, hash and printed form.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;
import strings.BuilderUtils;

public final class UnregisterAfSuccess extends AuthResult {

    public final String code;
    public final String label;

    public UnregisterAfSuccess(String code, String label) {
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
        // The class is final, so only another UnregisterAfSuccess can be equal.
        if (!(other instanceof UnregisterAfSuccess)) return false;
        UnregisterAfSuccess that = (UnregisterAfSuccess) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null; code "A" and label "B" give 65 * 31 + 66 = 2081.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix writes AF in capitals: UnregisterAFSuccess.
        StringBuilder sb = new StringBuilder("UnregisterAFSuccess(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
