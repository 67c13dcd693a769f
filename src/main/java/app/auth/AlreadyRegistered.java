/*
 * Immutable AuthOutcome value holding a code and a label that drive equals, hashCode and toString.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class AlreadyRegistered extends AuthOutcome {

    public final String code;
    public final String label;

    public AlreadyRegistered(String code, String label) {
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
        // The class is final, so this check admits only AlreadyRegistered; another outcome with
        // identical strings compares unequal.
        if (!(other instanceof AlreadyRegistered)) return false;
        AlreadyRegistered that = (AlreadyRegistered) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it needs them non-null even though equals
        // accepts nulls.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, which matters when searching logs.
        StringBuilder sb = new StringBuilder("AFAlreadyRegistered(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
