/*
 * AuthResult with a code and label, created with true for the superclass, whose equality, hash and
 * text depend only on those two strings.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAInvalidPin extends AuthResult {

    public final String code;
    public final String label;


    public TAInvalidPin(String code, String label) {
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
        // instanceof rejects null and other result types, including TAInvalidPinFormat, even with
        // identical code and label.
        if (!(o instanceof TAInvalidPin)) return false;

        final TAInvalidPin other = (TAInvalidPin) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * code hash + label hash, wrapping on int overflow rather than failing.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAInvalidPin(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
