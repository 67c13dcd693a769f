/*
 * Immutable AuthResult with a code and label, built with the superclass's no-argument constructor;
 * equality, hash and text come from those two strings.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAProfileAlreadyEnrolled extends AuthResult {

    public final String code;
    public final String label;


    public TAProfileAlreadyEnrolled(String code, String label) {
        // No super(true) call here, unlike TANetworkError and the other results that pass true.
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
        if (!(o instanceof TAProfileAlreadyEnrolled)) return false;

        final TAProfileAlreadyEnrolled other = (TAProfileAlreadyEnrolled) o;
        // Field-by-field comparison that stops at the first mismatch.
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * code hash + label hash; "A" and "B" give 2081. Both fields must be
        // non-null.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAProfileAlreadyEnrolled(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
