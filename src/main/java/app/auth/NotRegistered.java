/*
 * Immutable AuthOutcome defined by a code and a label, printed with the prefix AFNotRegistered
 * rather than its class name.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class NotRegistered extends AuthOutcome {

    public final String code;
    public final String label;

    public NotRegistered(String code, String label) {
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
        // Only another NotRegistered can match, because the class is final.
        if (!(other instanceof NotRegistered)) return false;
        NotRegistered that = (NotRegistered) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so they must be non-null; code "A" and label "B"
        // hash to 65 * 31 + 66 = 2081.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AFNotRegistered(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
