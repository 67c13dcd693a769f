/*
 * Immutable AuthResult with a code and label, passing true to its superclass; equals, hashCode and
 * toString consider only code and label.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAAuthenticationRequiredError extends AuthResult {

    public final String code;
    public final String label;


    public TAAuthenticationRequiredError(String code, String label) {
        // Passes true to the AuthResult constructor, the same argument used by TANetworkError and
        // TAInvalidPin.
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
        if (!(o instanceof TAAuthenticationRequiredError)) return false;

        final TAAuthenticationRequiredError other = (TAAuthenticationRequiredError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * code.hashCode() + label.hashCode(); with code "A" and label "B" that is 65
        // * 31 + 66 = 2081.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAAuthenticationRequiredError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
