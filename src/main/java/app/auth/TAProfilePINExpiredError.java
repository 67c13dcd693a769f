/*
 * Immutable result extending ResultWithFlag and passing true to it, holding a code and label that
 * define its equality, hash and string form.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAProfilePINExpiredError extends ResultWithFlag {

    public final String code;
    public final String label;


    public TAProfilePINExpiredError(String code, String label) {
        // The superclass is ResultWithFlag, a different type from the ResultWithFlagBase used by
        // TAInvalidNewPin.
        super(true);
        this.code = code;
        this.label = label;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAProfilePINExpiredError)) return false;

        final TAProfilePINExpiredError other = (TAProfilePINExpiredError) o;
        // Null-safe comparison of code, then label.
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.code.hashCode() * 31;
        // Computes 31 * code hash + label hash, e.g. 2081 for "A" and "B"; nulls throw here.
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAProfilePINExpiredError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
