/*
 * Immutable AuthResult value with a code and a label; the superclass receives true, and the two
 * strings define equality, hash and text.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TANetworkError extends AuthResult {

    public final String code;
    public final String label;


    public TANetworkError(String code, String label) {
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
        if (!(o instanceof TANetworkError)) return false;

        final TANetworkError other = (TANetworkError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        // Both fields must match; Intrinsics.areEqual handles nulls without throwing.
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 31 * hash(code) + hash(label), wrapping on overflow; throws on a null field.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Label and the closing ")" are handed to BuilderUtils.appendAndClose.
        final StringBuilder sb = new StringBuilder("TANetworkError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
