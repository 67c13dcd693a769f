/*
 * A profile action carrying an error to show. Equality and hash follow the wrapped exception, and
 * the constructor throws on null, so hashCode never sees null.
 */
package app.nav.args;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ProfileViewAction {

    public final WLTAException exception;

    public ShowError(WLTAException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ShowError))
            return false;
        ShowError showError = (ShowError)object;
        return Intrinsics.areEqual(this.exception, showError.exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "ShowError(exception=" + this.exception + ")";
    }
}
