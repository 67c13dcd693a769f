/*
 * Immutable AuthResult carrying a code and a label, compared, hashed and printed by those two
 * fields only.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class OSTooOldForAFError extends AuthResult {

    public final String code;
    public final String label;


    public OSTooOldForAFError(String code, String label) {
        // Passes true to the AuthResult constructor; TAOk, by contrast, uses the no-argument super
        // constructor.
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
        if (!(o instanceof OSTooOldForAFError)) return false;

        final OSTooOldForAFError other = (OSTooOldForAFError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * code hash + label hash with int wrap-around, e.g. code "A" (65) and
        // label "B" (66) give 2081. Both fields are dereferenced, so a null code or label throws
        // here even though equals accepts nulls.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OSTooOldForAFError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
