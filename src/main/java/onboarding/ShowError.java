/*
 * Onboarding action carrying a non-null WLTAException, with equality and hashing delegated to that
 * exception and a text form that embeds its string.
 */
package onboarding;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends OnboardingAction {
    public final WLTAException exception;

    public ShowError(WLTAException wLTAException) {
        Intrinsics.checkNotNullParameter(wLTAException, "exception");
        this.exception = wLTAException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError) || !Intrinsics.areEqual(this.exception, ((ShowError) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal actions hold equal exceptions, so delegating the hash keeps hashCode consistent
        // with equals.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
