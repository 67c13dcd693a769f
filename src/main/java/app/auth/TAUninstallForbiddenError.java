/*
 * Immutable ResultWithFlag subtype constructed with true, holding a code and label that alone
 * decide equality, hashing and text.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAUninstallForbiddenError extends ResultWithFlag {

    public final String code;
    public final String label;


    public TAUninstallForbiddenError(String code, String label) {
        // Same superclass and argument as TAProfilePINExpiredError; the fields are set only after
        // that constructor returns.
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
        if (!(o instanceof TAUninstallForbiddenError)) return false;

        final TAUninstallForbiddenError other = (TAUninstallForbiddenError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.code.hashCode() * 31;
        // Returns 31 * code hash + label hash with int wrap-around; requires non-null code and
        // label.
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAUninstallForbiddenError(code=").append(this.code).append(", label=");
        // BuilderUtils.appendAndClose receives the label and the closing ")" and returns the final
        // string.
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
