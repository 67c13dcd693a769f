/*
 * Event carrying one exception to display. Equality, hash and text come from that exception alone.
 */
package app.transaction;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends TransactionEvent {
    public final WLTAException exception;

    /**
     * A null exception is rejected before it is stored, so hashCode can dereference it directly.
     */
    public ShowError(WLTAException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    /**
     * Two ShowError events are equal exactly when their exceptions are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        if (!Intrinsics.areEqual(this.exception, showError.exception)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
