/*
 * Immutable result with a code and a label that extends ResultWithFlagBase rather than AuthResult,
 * passing true to its constructor; value semantics cover code and label.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAInvalidNewPin extends ResultWithFlagBase {

    public final String code;
    public final String label;


    public TAInvalidNewPin(String code, String label) {
        // Runs the ResultWithFlagBase constructor with true before the fields are set, so that
        // constructor cannot see code or label.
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
        if (!(o instanceof TAInvalidNewPin)) return false;

        final TAInvalidNewPin other = (TAInvalidNewPin) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Needs non-null code and label; equal instances yield equal hashes since both methods use
        // the same two fields.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAInvalidNewPin(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
