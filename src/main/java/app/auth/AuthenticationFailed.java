/*
 * Immutable result pairing a code with a label; it passes true to ResultWithFlag for every
 * instance and derives equality, hash and text from the two strings.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class AuthenticationFailed extends ResultWithFlag {

    public final String code;
    public final String label;

    public AuthenticationFailed(String code, String label) {
        // The flag is fixed at true; no constructor argument can change it.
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
        if (!(other instanceof AuthenticationFailed)) return false;
        AuthenticationFailed that = (AuthenticationFailed) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Requires non-null code and label; code "A" with label "B" hashes to 65 * 31 + 66 = 2081.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthenticationFailed(code=");
        sb.append(this.code);
        sb.append(", label=");
        return BuilderUtils.appendValue(sb, this.label, ")");
    }
}
