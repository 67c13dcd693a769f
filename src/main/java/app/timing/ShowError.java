/*
 * Validation event carrying a WLTAException to display; emitException wraps exceptions in it. The
 * constructor rejects null, and equality and hash code follow the wrapped exception, so two events
 * over equal exceptions compare equal.
 */
package app.timing;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ValidationEvent {

    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        super();
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowError)) {
            return false;
        }
        ShowError other = (ShowError) object;
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
