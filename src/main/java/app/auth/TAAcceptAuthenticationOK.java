/*
 * Immutable AuthResult holding a code and a label; equality, hash and text use only those two
 * fields, and TAAcceptAuthenticationResponse wraps it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAAcceptAuthenticationOK extends AuthResult {

    public final String code;
    public final String label;


    public TAAcceptAuthenticationOK(String code, String label) {
        // No explicit super call, so the no-argument AuthResult constructor runs, unlike the error
        // results here that pass true.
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
        if (!(o instanceof TAAcceptAuthenticationOK)) return false;

        final TAAcceptAuthenticationOK other = (TAAcceptAuthenticationOK) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 31 * hash(code) + hash(label); both fields must be non-null for this to return.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAAcceptAuthenticationOK(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
