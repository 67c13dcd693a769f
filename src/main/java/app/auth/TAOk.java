/*
 * Immutable AuthResult with a code and label, created through the superclass's no-argument
 * constructor; equals, hashCode and toString use both strings, and TAActivateWithCallbackResponse
 * and TANotifyResponse wrap it.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAOk extends AuthResult {

    public final String code;
    public final String label;


    public TAOk(String code, String label) {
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
        if (!(o instanceof TAOk)) return false;

        final TAOk other = (TAOk) o;
        // Null-safe field comparison, so instances with null fields can still be compared.
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * code hash + label hash, e.g. "A" and "B" give 2081; null fields throw
        // here.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAOk(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
