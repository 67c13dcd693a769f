/*
 * A PIN action that carries an exception to show. Equality, hash and text all come from that
 * exception, so two ShowError values are equal exactly when their exceptions are equal under the
 * exception's own equals.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

public final class ShowError extends PinAction {
    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        // A null exception fails here with a Kotlin intrinsics exception, so hashCode never meets
        // null.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowError)) {
            return false;
        }
        ShowError error = (ShowError) other;
        if (!Intrinsics.areEqual(this.exception, error.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built with the exception's own toString.
        return "ShowError(exception=" + this.exception + ")";
    }
}
