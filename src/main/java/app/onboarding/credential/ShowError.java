/*
 * Event carrying a WLTAException; it equals another ShowError only when areEqual holds on their
 * exceptions.
 */
package app.onboarding.credential;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends OnboardingEvent {

    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        super();
        // Rejects null, so hashCode can call the exception directly.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, ((ShowError) obj).exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the exception's own hashCode, which is consistent with equals through areEqual.
        return this.exception.hashCode();
    }

    public final String toString() {
        // The text embeds the exception's toString.
        return "ShowError(exception=" + this.exception + ")";
    }
}
