package app.transaction;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

/**
 * Error event carrying an exception that must not be null. Equality follows the exception's own
 * equals, so two distinct exception objects usually compare unequal.
 */
public final class ShowError extends TransactionEvent {
    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        O5.i.f(exception, "exception");
        this.exception = exception;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        if (!O5.i.a(this.exception, showError.exception)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
