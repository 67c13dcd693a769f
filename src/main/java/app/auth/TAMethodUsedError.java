/*
 * Immutable AuthResult holding a code and label, built with true for the superclass, with
 * equality, hash and text over those two fields.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAMethodUsedError extends AuthResult {

    public final String code;
    public final String label;


    public TAMethodUsedError(String code, String label) {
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
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof TAMethodUsedError)) return false;

        final TAMethodUsedError other = (TAMethodUsedError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The 31 multiplier weights code before label, so equal pairs hash alike and swapped pairs
        // usually differ.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAMethodUsedError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
