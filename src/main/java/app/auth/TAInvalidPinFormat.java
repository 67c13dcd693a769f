/*
 * Immutable AuthResult holding a code and a label, constructed with true for the superclass;
 * equals, hashCode and toString use just those two values.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAInvalidPinFormat extends AuthResult {

    public final String code;
    public final String label;


    public TAInvalidPinFormat(String code, String label) {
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
        // Only another TAInvalidPinFormat can match; a TAInvalidPin with the same strings is
        // unequal.
        if (!(o instanceof TAInvalidPinFormat)) return false;

        final TAInvalidPinFormat other = (TAInvalidPinFormat) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For code "A" and label "B": 65 * 31 = 2015, plus 66 gives 2081.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Passes the label and the closing ")" to BuilderUtils.appendAndClose, whose result is
        // returned.
        final StringBuilder sb = new StringBuilder("TAInvalidPinFormat(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
