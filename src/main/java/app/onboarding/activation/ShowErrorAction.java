/*
 * Immutable PinChangeAction carrying a WLTAException, rejected if null at construction. Equality
 * and hash code defer to the exception's own equals and hashCode, so whether two actions match
 * depends on how WLTAException defines equality. The text form inserts the exception's toString
 * through string concatenation.
 */
package app.onboarding.activation;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction extends PinChangeAction {
    public final WLTAException exception;

    public ShowErrorAction(WLTAException exception) {
        super();
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.exception, ((ShowErrorAction) obj).exception)) {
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
        return "ShowError(exception=" + this.exception + ")";
    }
}
