/*
 * Asks the screen to present one exception, and equality, hash and text form all delegate to that
 * exception.
 */
package app.history.ui;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends HistoryEvent {
    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        // A null exception is rejected here, so hashCode can call exception.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.exception, ((ShowError) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation uses the exception's own toString for the text between the
        // parentheses.
        return "ShowError(exception=" + this.exception + ")";
    }
}
