/*
 * Immutable AuthResult with a code and a label, built with true passed to the superclass; those
 * two fields alone drive equals, hashCode and toString.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAInvalidConfiguration extends AuthResult {

    public final String code;
    public final String label;


    public TAInvalidConfiguration(String code, String label) {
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
        if (!(o instanceof TAInvalidConfiguration)) return false;

        final TAInvalidConfiguration other = (TAInvalidConfiguration) o;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without error
        // here.
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: ("A","B") gives 65 * 31 + 66 = 2081 but ("B","A") gives 66 * 31 + 65 =
        // 2111.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAInvalidConfiguration(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
