/*
 * Immutable AuthResult with code and label, passing true upward; equality, hashing and printing
 * rely on those fields alone.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAMaintenanceError extends AuthResult {

    public final String code;
    public final String label;


    public TAMaintenanceError(String code, String label) {
        super(true);
        this.code = code;
        // Both fields are final, so the references cannot change after construction.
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
        if (!(o instanceof TAMaintenanceError)) return false;

        final TAMaintenanceError other = (TAMaintenanceError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 31 * code.hashCode() + label.hashCode(); a null in either field throws
        // NullPointerException.
        int hash = this.code.hashCode() * 31;
        return this.label.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Starts the text with the class name and code, then passes label and ")" to
        // BuilderUtils.appendAndClose.
        final StringBuilder sb = new StringBuilder("TAMaintenanceError(code=").append(this.code).append(", label=");
        return BuilderUtils.appendAndClose(sb, this.label, ")");
    }
}
