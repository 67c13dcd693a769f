/*
 * Immutable AuthOutcome value carrying a code and a label, with equality, hashing and text built
 * from those two fields. Two instances are equal only when both fields match. An instance of any
 * other result class is never equal, even when it holds the same strings.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class AlreadyInitializedRegistered extends AuthOutcome {
    public final String code;
    public final String label;

    public AlreadyInitializedRegistered(String code, String label) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyInitializedRegistered)) {
            return false;
        }
        AlreadyInitializedRegistered other = (AlreadyInitializedRegistered) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // Needs non-null code and label, unlike equals; code "A" and label "B" give 65 * 31 + 66 =
        // 2081.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AFAlreadyInitializedRegistered(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
