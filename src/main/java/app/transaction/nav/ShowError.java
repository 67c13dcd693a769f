/*
 * A ValidationEvent carrying a required WLTAException; its equality and hash delegate to that
 * exception.
 */
package app.transaction.nav;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ValidationEvent {
    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        super();
        // Rejecting null here lets hashCode call exception.hashCode() without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        // Equal only when the two exceptions are equal by the exception's own equals, which
        // areEqual calls for non-null values.
        if (!Intrinsics.areEqual(this.exception, ((ShowError) obj).exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
