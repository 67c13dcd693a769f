/*
 * Immutable result extending ResultWithFlagBase, not AuthResult, with a code and label; true goes
 * to the superclass and both strings define equality, hash and text.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAPinAlreadyUsedPreviously extends ResultWithFlagBase {

    public final String code;
    public final String label;


    public TAPinAlreadyUsedPreviously(String code, String label) {
        // The superclass constructor runs first, before code and label are assigned.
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
        // Also false for a TAInvalidNewPin with the same strings, as the classes differ.
        if (!(o instanceof TAPinAlreadyUsedPreviously)) return false;

        final TAPinAlreadyUsedPreviously other = (TAPinAlreadyUsedPreviously) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.code.hashCode() * 31;
        // Overflow wraps silently; e.g. ("A","B") yields 65 * 31 + 66 = 2081.
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAPinAlreadyUsedPreviously(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
