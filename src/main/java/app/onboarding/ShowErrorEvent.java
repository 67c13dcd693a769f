/*
 * An onboarding event holding one WLTAException, whose equality, hash code and text are all taken
 * from that exception.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

public final class ShowErrorEvent extends Event {
    public final WLTAException exception;

    public ShowErrorEvent(WLTAException exception) {
        // Rejecting null here, with the parameter name in the error, lets hashCode call
        // exception.hashCode without a null check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorEvent)) {
            return false;
        }
        // Two events are equal when their exceptions are equal under equals.
        return Intrinsics.areEqual((Object) this.exception, (Object) ((ShowErrorEvent) obj).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
