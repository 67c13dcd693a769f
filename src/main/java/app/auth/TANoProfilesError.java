/*
 * Immutable AuthResult with a code and label, passing true to its superclass; the pair alone
 * determines equality, hashing and the printed form.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TANoProfilesError extends AuthResult {

    public final String code;
    public final String label;


    public TANoProfilesError(String code, String label) {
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
        // Returns false for null and for any class other than TANoProfilesError.
        if (!(o instanceof TANoProfilesError)) return false;

        final TANoProfilesError other = (TANoProfilesError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With code "A" and label "B": 65 * 31 + 66 = 2081. Requires both fields non-null.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Writes the class name and code prefix, leaving the label and closing ")" to
        // BuilderUtils.appendAndClose.
        final StringBuilder sb = new StringBuilder("TANoProfilesError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
